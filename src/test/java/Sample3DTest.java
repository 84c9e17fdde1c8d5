/*
 * Starts the Sample3D MIDlet once in headless MicroEmulator on the JBlend stub device, then
 * inspects what gets painted. The paint helper makes a displayable current, waits for the switch,
 * and renders the device display into a 176x220 RGB image. The has helper then searches that image
 * for a colour. All tests share the static display and started screen, so start must run first.
 */
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEDeviceDisplay;

import static org.junit.Assert.*;

public class Sample3DTest {
	private static Display display;
	private static Displayable started;

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("java.awt.headless", "true");
		Headless.main(new String[]{"--device", "com.jblend.graphics.j3d.JBlendDevice", "--appclassloader", "system", "Sample3D"});
		display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
		// Polls every 100 ms up to 50 times, so started stays null if no screen appears within
		// about five seconds.
		for(int i=0;i<50 && started==null;i++){
			Thread.sleep(100);
			started = display.getCurrent();
		}
	}
	@Test
	public void startShowsTheCanvas(){
		assertTrue(started instanceof Sample3DCanvas);
	}
	@Test
	public void loadingScreenShowsProgress() throws Exception {
		Sample3DCanvas loading = new Sample3DCanvas((Sample3D)MIDletBridge.getCurrentMIDlet());
		int[] before = paint(loading);
		assertTrue(has(before, 0xffffff) && has(before, 0));
		loading.init();
		assertFalse(Arrays.equals(before, paint(loading)));
	}
	@Test
	public void drawsTheTurningModel() throws Exception {
		int[] shown = paint(started);
		// Waits up to about five seconds for a pure red or blue pixel, the axis colours the stub
		// device draws.
		for(int i=0;i<50 && !has(shown, 0xff0000) && !has(shown, 0xff);i++){
			Thread.sleep(100);
			shown = paint(started);
		}
		assertTrue(has(shown, 0xff0000) || has(shown, 0xff));
		Thread.sleep(300);
		// After 300 ms the model has turned, so the frame must differ.
		assertFalse(Arrays.equals(shown, paint(started)));
	}
	private static int[] paint(Displayable d) throws InterruptedException {
		display.setCurrent(d);
		for(int i=0;i<50 && display.getCurrent()!=d;i++){
			Thread.sleep(100);
		}
		BufferedImage image = new BufferedImage(176, 220, BufferedImage.TYPE_INT_RGB);
		((J2SEDeviceDisplay)DeviceFactory.getDevice().getDeviceDisplay()).paintDisplayable(image.createGraphics(), 0, 0, 176, 220);
		return image.getRGB(0, 0, 176, 220, null, 0, 176);
	}
	private static boolean has(int[] pixels, int rgb){
		for(int i=0;i<pixels.length;i++){
			// Masks off the alpha byte that getRGB adds, so 0 matches pure black.
			if((pixels[i]&0xffffff)==rgb){
				return true;
			}
		}
		return false;
	}
}
