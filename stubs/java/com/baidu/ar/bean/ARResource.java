// Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), not the vendor's code: an AR renderer, so
// nothing is recognised or drawn here; a loaded AR case.
package com.baidu.ar.bean;

public class ARResource {
}
