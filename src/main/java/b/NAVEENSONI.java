/*
 * Shows a logo canvas, waits three seconds on a background thread, asks the platform to open a
 * fixed link, then ends the application. The constructor builds the display, canvas and thread,
 * and startApp shows the canvas and starts the thread. The thread clears all fields through
 * destroyApp before calling notifyDestroyed.
 */
package b;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.midlet.MIDletStateChangeException;

import lib.Display;
import lib.MIDlet;

public class NAVEENSONI extends MIDlet {

    private Display display ;
    private LogoCanvas canvas;
    private Thread worker;
    private String url = "http://portal.example"; //Enter Link Here

    public NAVEENSONI(){
        // Trimming removes surrounding whitespace, so the link passed to platformRequest has none.
        url = url.trim();
        display =  Display.getDisplay(this);
        createCanvas();

        // Shows the logo for three seconds, then opens the link and exits.
        worker = new Thread() {
            public void run() {
                try {
                    Thread.sleep(3000);
                    // This must run before destroyApp, which sets url to null, so the link is read
                    // here first.
                    platformRequest(getUrl());
                } catch (InterruptedException ex) {
                    System.out.println("Exception: \n" + ex.getMessage());
                } catch (ConnectionNotFoundException ex) {
                    System.out.println(ex.getMessage());
                }
                destroyApp(true);
                notifyDestroyed();
            }
        };
    }

    public void startApp() throws MIDletStateChangeException {
        display.setCurrent(canvas);
        // On resume the worker is already running, so it is started only once.
        if (!worker.isAlive()) {
            worker.start();
        }
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        display = null;
        canvas = null;
        worker = null;
        url = null;
    }

    private void createCanvas(){
        canvas = new LogoCanvas();
    }

    private String getUrl(){
        return url;
    }

}
