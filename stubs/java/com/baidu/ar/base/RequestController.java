// Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), not the vendor's code: an AR renderer, so
// nothing is recognised or drawn here; a network request the engine asks its user to start.
package com.baidu.ar.base;

public class RequestController {

    public void startRequest() {
    }
}
