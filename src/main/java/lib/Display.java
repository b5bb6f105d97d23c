/*
 * Wraps the display of a MIDlet, and keeps in midlet the MIDlet it was last asked for.
 */
package lib;

import javax.microedition.lcdui.Displayable;

public class Display {

    public static MIDlet midlet;
    private javax.microedition.lcdui.Display display;

    private Display(javax.microedition.lcdui.Display display) {
        this.display = display;
    }

    public static Display getDisplay(MIDlet midlet) {
        Display.midlet = midlet;
        return new Display(javax.microedition.lcdui.Display.getDisplay(midlet));
    }

    public void setCurrent(Displayable displayable) {
        display.setCurrent(displayable);
    }
}
