/*
 * Starts the app in MicroEmulator's headless host, as the start command does, and checks each job
 * through the host while the app is up, then its link and exit.
 */
package b;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;
import org.microemu.app.ui.Message;

import lib.Listener;

/**
 * Starts the app once and runs its tests in name order, a_ to d_, against that single running
 * instance, because they share the host, the recorded messages and commands, and the app's timer,
 * and d_ must run last since it waits for the app to end. Each test first waits for the expected
 * displayable, then drives commands through the host and checks what the app did with them.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NAVEENSONITest {

    /**
     * Text of every MicroEmulator message, which d_ searches for the request to open a link.
     */
    static Vector messages = new Vector();
    static Vector commands = new Vector();
    static DisplayAccess host;

    /**
     * Appends each delivered command, so an empty or one-element vector shows exactly what reached
     * the app's listener.
     */
    static CommandListener recorder = (c, d) -> commands.addElement(c);

    @BeforeClass
    public static void start() {
        // Registered before the app starts so that no message from startup is missed.
        Message.addListener((level, title, text, t) -> messages.addElement(text));
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "b.NAVEENSONI"});
        host = MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /**
     * Polls at most 100 times, 10 ms apart (about one second), and returns whatever is current
     * even on timeout, leaving the check to the caller's assertion.
     */
    static Displayable current(Class type) throws InterruptedException {
        for (int i = 0; i < 100 && !type.isInstance(host.getCurrent()); i++) {
            Thread.sleep(10);
        }
        return host.getCurrent();
    }

    @Test
    public void a_startShowsLogoInTheMiddleOfAWhiteFullScreen() throws Exception {
        Displayable canvas = current(LogoCanvas.class);
        assertTrue(canvas instanceof LogoCanvas);
        assertTrue(host.isFullScreenMode());
        int w = canvas.getWidth(), h = canvas.getHeight();
        Image screen = Image.createImage(w, h);
        // The default colour is black, so a white pixel afterwards can only come from the app's
        // painting.
        screen.getGraphics().fillRect(0, 0, w, h);
        host.paint(screen.getGraphics());
        int[] rgb = new int[1];
        // Reads the bottom-right pixel; the mask drops the alpha byte.
        screen.getRGB(rgb, 0, 1, w - 1, h - 1, 1, 1);
        assertEquals(0xFFFFFF, rgb[0] & 0xFFFFFF);
        screen.getRGB(rgb, 0, 1, w / 2, h / 2 + 23, 1, 1);
        assertEquals(0x2040A0, rgb[0] & 0xFFFFFF);
    }

    @Test
    public void b_smallCommandPausesAndNeverReachesTheAppListenerAndTheAppResumes() throws Exception {
        Displayable canvas = current(LogoCanvas.class);
        canvas.setCommandListener(recorder);
        host.commandAction(Listener.small, canvas);
        // Still empty: b_ never records anything, which is why c_ can expect exactly one command.
        assertTrue(commands.isEmpty());
        MIDletBridge.getMIDletAccess().startApp();
        assertSame(canvas, host.getCurrent());
    }

    @Test
    public void c_otherCommandsReachTheListenerAndItsErrorsShowAsAnAlert() throws Exception {
        Displayable canvas = current(LogoCanvas.class);
        Command other = new Command("Other", Command.OK, 1);
        // With no listener, the command must be dropped without failing; only the second delivery
        // is recorded.
        canvas.setCommandListener(null);
        host.commandAction(other, canvas);
        canvas.setCommandListener(recorder);
        host.commandAction(other, canvas);
        assertEquals(1, commands.size());
        assertSame(other, commands.elementAt(0));

        canvas.setCommandListener((c, d) -> {
            throw new IllegalStateException("broken");
        });
        host.commandAction(other, canvas);
        Alert alert = (Alert) current(Alert.class);
        assertSame(AlertType.ERROR, alert.getType());
        assertTrue(alert.getString().contains("broken"));
    }

    @Test
    public void d_afterThreeSecondsOpensTheLinkAndEnds() throws Exception {
        // Waits up to 500 × 10 ms, five seconds, for the launcher to take over, which happens once
        // the app has ended.
        for (int i = 0; i < 500 && !(MIDletBridge.getCurrentMIDlet() instanceof Launcher); i++) {
            Thread.sleep(10);
        }
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
        assertTrue(messages.contains(
                "MIDlet requests that the device handle the following URL: http://portal.example"));
    }
}
