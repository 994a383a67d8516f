// Stand-in for an auth-info type of the Getui GTC library (vendor AAR, not served), not the
// vendor's code; the project only names the type.
package com.getui.gtc.entity;

public class Ie {
}
