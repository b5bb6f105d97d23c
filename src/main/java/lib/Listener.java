/*
 * Routes commands. The shared small command calls Display.midlet.pause, and any other command goes to
 * the listener set through setCommandListener. Anything that listener throws is passed to
 * Display.midlet.showError instead of escaping.
 */
package lib;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class Listener  implements CommandListener{

    public static final Command small = new Command("SampleTools", Command.BACK, 1);
    private CommandListener commandListener;
    
    public void commandAction(Command command, Displayable displayable) {
        if (command == small) {
            Display.midlet.pause();
            return;
        }
        // If no listener has been set, every command other than small is ignored.
        if (commandListener != null) {

            try {
                commandListener.commandAction(command, displayable);
            } catch (Throwable t) {
                Display.midlet.showError(t, commandListener);
            }
        }
    }

    public void setCommandListener(CommandListener commandListener) {
        this.commandListener = commandListener;
    }
}
