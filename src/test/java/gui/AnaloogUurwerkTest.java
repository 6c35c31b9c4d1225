/*
 * Checks both clock panels by painting them into an off-screen 300 x 200 image and sampling pixels
 * on circles around (100, 100), checks the static text measurement of both classes, and counts
 * repaint calls through overriding subclasses to confirm that a timer redraws each clock.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

public class AnaloogUurwerkTest {
	
	@Test
	void uurwerkToontDeTijd() throws InterruptedException{
		AtomicInteger hertekend = new AtomicInteger();
		controleer(new AnaloogUurwerk(){
			public void repaint(){
				hertekend.incrementAndGet();
			}
		}, hertekend);
	}
	
	@Test
	void uurwerk2ToontDeTijd() throws InterruptedException{
		AtomicInteger hertekend = new AtomicInteger();
		controleer(new AnaloogUurwerk2(){
			public void repaint(){
				hertekend.incrementAndGet();
			}
		}, hertekend);
	}
	
	interface Meting {
		Rectangle2D meet(Graphics2D g2, Font font, String tekst);
	}
	
	@Test
	void tekstWordtGemeten(){
		// A 1 x 1 image only supplies a Graphics2D whose font metrics the measurement can use.
		Graphics2D g2 = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
		Font font = new Font("Serif", Font.BOLD, 15);
		for (Meting m : new Meting[]{AnaloogUurwerk::getBounds2D, AnaloogUurwerk2::getBounds2D}){
			assertEquals(new Rectangle2D.Double(), m.meet(g2, font, ""));
			assertEquals(new Rectangle2D.Double(), m.meet(g2, font, null));
			Rectangle2D twaalf = m.meet(g2, font, "12");
			assertTrue(twaalf.getWidth() > m.meet(g2, font, "1").getWidth());
			assertTrue(twaalf.getHeight() > 0);
		}
	}
	
	
//	een paneel van 300 x 200: de wijzerplaat heeft straal 100 rond (100, 100)
	
	private static void controleer(JPanel uurwerk, AtomicInteger hertekend) throws InterruptedException{
		// The panel is never placed in a frame, so its size must be set by hand before painting.
		uurwerk.setSize(300, 200);
		BufferedImage beeld;
		int sec;
		// Painting is repeated until the second is the same before and after, so sec matches the
		// second the image shows.
		do {
			sec = Calendar.getInstance().get(Calendar.SECOND);
			beeld = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2 = beeld.createGraphics();
			uurwerk.paint(g2);
			g2.dispose();
		} while (sec != Calendar.getInstance().get(Calendar.SECOND));
		
//		wit binnen de wijzerplaat (op de wijzers na), achtergrond rechts erbuiten:
		int wit = 0;
		// Radius 65 should be white except where the hands cross it; radius 110 at angles 30 to
		// 150 lies right of the dial, in the background.
		for (int hoek = 0; hoek < 360; hoek++){
			if (new Color(kleur(beeld, hoek, 65, 0, 0)).equals(Color.WHITE)) wit++;
			if (hoek >= 30 && hoek <= 150){
				assertEquals(new Color(180, 180, 0), new Color(kleur(beeld, hoek, 110, 0, 0)));
			}
		}
		assertTrue(wit > 350, wit + " witte punten");
		
//		de rode secondewijzer ligt op de hoek van de seconde:
		for (int afstand = 20; afstand <= 85; afstand += 5){
			assertTrue(rood(beeld, sec*6, afstand), "geen secondewijzer op " + afstand);
		}
		
//		de timer tekent het uurwerk elke seconde opnieuw:
		int voor = hertekend.get();
		// Waits at most 30 x 100 ms, three seconds, and stops as soon as the counter moves.
		for (int t = 0; t < 30 && hertekend.get() == voor; t++){
			Thread.sleep(100);
		}
		assertTrue(hertekend.get() > voor, "niet opnieuw getekend");
	}
	
	private static int kleur(BufferedImage beeld, int hoek, double afstand, int dx, int dy){
		// Angles run clockwise from twelve o'clock: hoek 0 gives toRadians(-90), so cos 0 and sin
		// -1 put the point at (100, 100 - afstand), and hoek 90 gives (100 + afstand, 100).
		double hoekRad = Math.toRadians(hoek - 90);
		return beeld.getRGB((int) Math.round(100 + Math.cos(hoekRad)*afstand) + dx,
				(int) Math.round(100 + Math.sin(hoekRad)*afstand) + dy);
	}
	
	private static boolean rood(BufferedImage beeld, int hoek, double afstand){
		// Looks at the 3 x 3 pixels around the point, so rounding or anti-aliasing cannot make it
		// miss a thin hand; a pixel counts as red when red exceeds both green and blue by more
		// than 60.
		for (int dx = -1; dx <= 1; dx++){
			for (int dy = -1; dy <= 1; dy++){
				Color c = new Color(kleur(beeld, hoek, afstand, dx, dy));
				if (c.getRed() - c.getGreen() > 60 && c.getRed() - c.getBlue() > 60) return true;
			}
		}
		return false;
	}
}
