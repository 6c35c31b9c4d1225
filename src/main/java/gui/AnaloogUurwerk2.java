/*
 * Draws the same analog clock as the pixel-based panel, but teken scales the Graphics2D by the
 * radius so all drawing uses a unit circle centred at (0, 0). The one-second timer triggers
 * repaints, paintComponent reads the local time, and teken draws the face, ticks, numerals, rim
 * and hands through tekenStraal and tekenTekst. Lines are drawn as Line2D with double coordinates,
 * and stroke widths and font size are given as fractions of the radius.
 */
package gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Calendar;

import javax.swing.JPanel;
import javax.swing.Timer;

public class AnaloogUurwerk2 extends JPanel {
	
	public AnaloogUurwerk2(){
		
		this.setPreferredSize(new Dimension(400, 400));
		this.setBackground(new Color(180, 180, 0));
		
		Timer timer = new Timer(1000, new ActionListener(){
			public void actionPerformed(ActionEvent e){
				repaint();
			}
		});
		timer.start();
			
	}

	
	@Override
	protected void paintComponent(Graphics g){
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		
//		antialiasing voor ronde vormen:
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
				RenderingHints.VALUE_ANTIALIAS_ON);
		
		Calendar c = Calendar.getInstance();
		int uur = c.get(Calendar.HOUR_OF_DAY);
		int min = c.get(Calendar.MINUTE);
		int sec = c.get(Calendar.SECOND);
		
		teken(g2, uur, min, sec);
	}
	
	private void teken(Graphics2D g2, int uur, int min, int sec){
		
//		bereken de straal:

		double straal = Math.min(getWidth(), getHeight()) * 0.5;
		
		
		// transformaties:
		g2.scale(straal, straal);
		// Because the scale is applied first, translating by 1 shifts the origin by one radius in
		// pixels, to the panel centre; reversing the order would shift it by only one pixel.
		g2.translate(1, 1);
		
//		witte cirkel:
		
		
		g2.setColor(Color.WHITE);
		g2.fillOval(-1, -1, 2, 2);
		
		
//		kleine streepjes:
		
		for (int t=0; t < 60; t++){
			tekenStraal(g2, 6*t, 0.97, 1, 0.005, Color.GRAY);
		}
		
		
//		grote streepjes en getallen:
		
		g2.setFont(new Font("Serif", Font.BOLD, 12).deriveFont(0.15f));
		
		// The font derived at size 0.15 becomes 15% of the radius after scaling, matching the
		// pixel version's 15*straal/100.
		for (int t=1; t <= 12; t++){
			tekenStraal(g2, t*30, 0.9, 1, 0.005, Color.GRAY);
			tekenTekst(g2, t*30, t+"", 0.8, Color.GRAY);
		}

		
//		cirkel rond uurwerk:
		
		g2.setColor(Color.BLACK);
		// Stroke widths are in unit coordinates too, so 0.02 is 2% of the radius: 4 px when the
		// radius is 200.
		g2.setStroke(new BasicStroke(0.02f));
		g2.drawOval(-1, -1, 2, 2);
		
		
//		wijzers:
		
		tekenStraal(g2, uur*30 + min/2d, 0, 0.6, 0.02, Color.BLACK);
		tekenStraal(g2, min*6 + sec/10d, 0, 0.9, 0.01, Color.BLACK);
		tekenStraal(g2, sec*6, 0, 0.9, 0.01, Color.RED);
		
		
	}
	
	
//	teken een straal in de cirkel
	
	private void tekenStraal(Graphics2D g2, double hoek, double startLengte,
			double stopLengte, double dikte, Color kleur){

		
		g2.setColor(kleur);
		g2.setStroke(new BasicStroke((float)dikte));
				
		// Subtracting 90° puts 0° at 12 o'clock, and since y grows downward the angles turn
		// clockwise: 180° points straight down to 6.
		double hoekRad = (-90.0+hoek)*Math.PI/180.0;				//bereken de juiste hoek
//		bereken cos en sin:
		double cos = Math.cos(hoekRad);
		double sin = Math.sin(hoekRad);
		
//		teken de lijn:
		
		Line2D lijn = new Line2D.Double(cos*startLengte, sin*startLengte,
				cos*stopLengte, sin*stopLengte);
		
		// Line2D keeps fractional coordinates; truncating to int as in the pixel version would
		// collapse every line end to 0 or ±1 in this unit space.
		g2.draw(lijn);
	}
	
	
	
	private void tekenTekst(Graphics2D g2, double hoek , String tekst, double afstand, Color kleur){
		
		g2.setColor(kleur);
		
		double hoekRad = (-90.0+hoek)*Math.PI/180.0;				//bereken de juiste hoek
//		positie bepalen ten opzichte van cos en sin
		double x = Math.cos(hoekRad)*afstand;
		double y = Math.sin(hoekRad)*afstand;

//		afmetingen van de tekst bepalen, om de tekst te centreren:
		Rectangle2D rect = getBounds2D(g2, g2.getFont(), tekst);
		double tb = rect.getWidth();				//textblock
		double th = rect.getHeight();	
		
		// Width and height are measured in the scaled font's units, so the half-size offsets
		// centre the numeral in the same unit coordinates as x and y.
		g2.drawString(tekst, (float)(x - tb/2), (float)(y + th/2));
	}
	
	
	
	
	public static Rectangle2D getBounds2D(Graphics2D g2, Font font, String tekst){
		
		FontRenderContext frc = g2.getFontRenderContext();
		
		// Null or empty text yields an empty rectangle, so the centring offsets in tekenTekst
		// become zero.
		if((tekst != null) && (tekst.length() != 0)){
			TextLayout tl = new TextLayout(tekst, font, frc);
			Shape outline = tl.getOutline(null);
			return outline.getBounds2D();
		}
		return new Rectangle2D.Double(0, 0, 0, 0);
	}
}
