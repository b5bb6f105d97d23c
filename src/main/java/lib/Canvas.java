/*
 * A canvas that paints through PAINT and routes its commands through a Listener, which adds the
 * shared small command.
 */
package lib;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;

public abstract class Canvas extends javax.microedition.lcdui.Canvas {

    private Listener listener = new Listener();

    public Canvas() {
        addCommand(Listener.small);
        super.setCommandListener(listener);
    }

    protected void paint(Graphics g) {
        PAINT(g);
    }

    public abstract void PAINT(Graphics g);

    public void setCommandListener(CommandListener commandListener) {
        listener.setCommandListener(commandListener);
    }
}
