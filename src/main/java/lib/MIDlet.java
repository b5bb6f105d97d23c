/*
 * The app's MIDlet: it can pause itself, and show an error as an Alert on its own display.
 */
package lib;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.CommandListener;

public abstract class MIDlet extends javax.microedition.midlet.MIDlet {

    public void pause() {
        pauseApp();
        notifyPaused();
    }

    public void showError(Throwable t, CommandListener l) {
        Alert alert = new Alert("Error", t.toString(), null, AlertType.ERROR);
        javax.microedition.lcdui.Display.getDisplay(this).setCurrent(alert);
    }
}
