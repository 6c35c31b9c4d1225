/*
 * Opens one exit-on-close window on the Swing event thread that shows an AnaloogUurwerk and an
 * AnaloogUurwerk2 side by side in a one-row, two-column grid, sized by pack to the panels'
 * preferred sizes.
 */
package gui;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class Main {
	
//	start het programma: beide uurwerken naast elkaar in een venster
	
	public static void main(String[] args){
		
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				JFrame venster = new JFrame("Analoog uurwerk");
				venster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				venster.setLayout(new GridLayout(1, 2));
				venster.add(new AnaloogUurwerk());
				venster.add(new AnaloogUurwerk2());
				venster.pack();
				venster.setVisible(true);
			}
		});
	}
}
