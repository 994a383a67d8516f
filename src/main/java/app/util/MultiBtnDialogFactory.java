/*
 * Adds one static factory to DialogBuilder, createBuilder, which returns a new
 * MultiBtnCustomAlertDialog.Builder on each call.
 */
package app.util;

import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.drarono.autoeasy.module.login.widget.MultiBtnCustomAlertDialog;

public class MultiBtnDialogFactory extends DialogBuilder {
    public static MultiBtnCustomAlertDialog.Builder createBuilder(){
       return new MultiBtnCustomAlertDialog.Builder();
    }
}
