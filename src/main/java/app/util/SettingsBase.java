/*
 * Answers every page setting with a fixed default and keeps no fields or state. isConnected always
 * returns false, and getConfig1 through getConfig39 always return null. A subclass that needs a
 * setting overrides the matching getter, and callers reading a getter that is not overridden must
 * handle null. The numbered getters carry no names of their own, so which page setting each one
 * feeds is fixed by the code that reads them.
 */
package app.util;

/**
 * Settings of the China Mobile page that a theme can carry besides its own. The OneLogin themes
 * built here set none of them, so each reads as unset (null), and the page is not kept connected
 * to the app after login.
 */
public class SettingsBase {

    /**
     * Constant false; only a subclass override can report true.
     */
    public boolean isConnected() {
        return false;
    }

    /**
     * Returns Object, so callers cast to the type they expect. Casting null to any reference type
     * succeeds, so the null reaches the caller's own check unchanged.
     */
    public Object getConfig1() {
        return null;
    }

    public Object getConfig2() {
        return null;
    }

    public Object getConfig3() {
        return null;
    }

    public Object getConfig4() {
        return null;
    }

    public Object getConfig5() {
        return null;
    }

    public Object getConfig6() {
        return null;
    }

    public Object getConfig7() {
        return null;
    }

    public Object getConfig8() {
        return null;
    }

    public Object getConfig9() {
        return null;
    }

    public Object getConfig10() {
        return null;
    }

    public Object getConfig11() {
        return null;
    }

    public Object getConfig12() {
        return null;
    }

    public Object getConfig13() {
        return null;
    }

    public Object getConfig14() {
        return null;
    }

    public Object getConfig15() {
        return null;
    }

    public Object getConfig16() {
        return null;
    }

    public Object getConfig17() {
        return null;
    }

    public Object getConfig18() {
        return null;
    }

    public Object getConfig19() {
        return null;
    }

    public Object getConfig20() {
        return null;
    }

    public Object getConfig21() {
        return null;
    }

    public Object getConfig22() {
        return null;
    }

    public Object getConfig23() {
        return null;
    }

    public Object getConfig24() {
        return null;
    }

    public Object getConfig25() {
        return null;
    }

    public Object getConfig26() {
        return null;
    }

    public Object getConfig27() {
        return null;
    }

    public Object getConfig28() {
        return null;
    }

    public Object getConfig29() {
        return null;
    }

    public Object getConfig30() {
        return null;
    }

    public Object getConfig31() {
        return null;
    }

    public Object getConfig32() {
        return null;
    }

    public Object getConfig33() {
        return null;
    }

    public Object getConfig34() {
        return null;
    }

    public Object getConfig35() {
        return null;
    }

    public Object getConfig36() {
        return null;
    }

    public Object getConfig37() {
        return null;
    }

    public Object getConfig38() {
        return null;
    }

    /**
     * The last numbered getter: 39 in all, each returning null in the same way.
     */
    public Object getConfig39() {
        return null;
    }
}
