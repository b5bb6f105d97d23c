/*
 * Wraps the display of a MIDlet, and keeps in mc the MIDlet it was last asked for.
 */
package lib;

import javax.microedition.lcdui.Displayable;

public class Display {

    public static MIDlet mc;
    private javax.microedition.lcdui.Display display;

    private Display(javax.microedition.lcdui.Display display) {
        this.display = display;
    }

    public static Display getDisplay(MIDlet midlet) {
        mc = midlet;
        return new Display(javax.microedition.lcdui.Display.getDisplay(midlet));
    }

    public void setCurrent(Displayable displayable) {
        display.setCurrent(displayable);
    }
}
