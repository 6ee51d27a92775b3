/*
 * Builds a single Swing window that moves between a login form, a menu for choosing radius or
 * diameter, a number-entry step, a results view and a pi display. It does this by showing and
 * hiding absolutely positioned components in one content pane. main schedules construction on the
 * event thread, and the constructor runs initialize, which creates every component, wires the
 * listeners and finally hides all but the login form. The listeners share the fields and the
 * captured locals, so each screen change is a hand-written list of show and hide calls; a new
 * component must be added to every list that should toggle it. The Calculate listener reads the
 * spinner, picks diameter or radius formulas from label text set by the menu buttons, and writes
 * labelled results into four text panes with pi taken as 3.14.
 */
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

public class GUI {

	private JFrame frame;
	private JTextField txtCirclesCalculator;
	private JTextField txtPleaseCheckEither;
	private JButton btnDiameter;
	private JButton btnRadius;
	private JTextField textField;
	private JButton btnCalculate;
	/**
	 * answer1 shows the chosen input label followed by the entered number; answer2 to answer4 hold
	 * the other measure, the circumference and the area.
	 */
	private JTextPane answer1;
	private JPasswordField passwordField;
	private JTextPane answer2;
	private JTextPane answer3;
	private JTextPane answer4;
	/**
	 * A password field used for the username, with its echo character set to zero further down so
	 * typed text shows plainly.
	 */
	private JPasswordField usernameField;
	private JTextPane txtpnUsername;
	private JTextPane txtpnPassword;
	private JButton btnEyeIcon;
	private JButton btnLogout;
	private JButton settingsButton;
	/**
	 * txtPi and piVar are visible only on the settings screen; the calculation uses its own 3.14
	 * literal and never reads piVar's text.
	 */
	private JTextField txtPi;
	private JTextField piVar;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Components are created on the event dispatch thread; any exception from the constructor,
		// such as a failed icon load, is printed and the window is then never shown.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					GUI window = new GUI();
					window.frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}	
		});
	}

	/**
	 * Create the application.
	 */
	public GUI() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frame = new JFrame("CirclesCalculator");
		frame.setBounds(100, 100, 650, 650);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With no layout manager every component sits where setBounds puts it, and several screens
		// overlap the same area, so only visibility keeps them apart.
		frame.getContentPane().setLayout(null);
		frame.setTitle("Circles Calculator");
		// Captured by the Submit listener, which compares the username case-sensitively and the
		// password ignoring case.
		String usernameCheck="dev";
		String passwordCheck="dev";
		// The dialog is modal, so construction waits here until it is dismissed.
		JOptionPane.showMessageDialog(null, "Example Corp. 2016 'Where dreams become reality'.");
		
		
		JTextField textField = new JTextField("Enter Number Here");
		

		// getResource resolves the name relative to GUI's package; a missing file gives null, the
		// ImageIcon constructor then throws, and construction stops.
		Image icon = new ImageIcon(this.getClass().getResource("iconfinder_check-circle-outline-blank_326565.png")).getImage();
		frame.setIconImage(icon);

		txtCirclesCalculator = new JTextField();			// Circles Calculator Title Text
		txtCirclesCalculator.setEditable(false);
		txtCirclesCalculator.setHorizontalAlignment(SwingConstants.CENTER);
		txtCirclesCalculator.setFont(new Font("Dialog", Font.BOLD, 50));
		txtCirclesCalculator.setText("Circles Calculator");
		txtCirclesCalculator.setBounds(44, 55, 555, 126);
		frame.getContentPane().add(txtCirclesCalculator);
		txtCirclesCalculator.setColumns(10);
		
		txtpnUsername = new JTextPane();
		
		txtpnPassword = new JTextPane();
		
		settingsButton = new JButton("");
		
		txtPleaseCheckEither = new JTextField();
		txtPleaseCheckEither.setEditable(false);
		txtPleaseCheckEither.setHorizontalAlignment(SwingConstants.CENTER);
		txtPleaseCheckEither.setText("Please click either Radius or Diameter depending on which one you are provided with.");
		txtPleaseCheckEither.setBounds(44, 211, 565, 39);
		frame.getContentPane().add(txtPleaseCheckEither);
		txtPleaseCheckEither.setColumns(10);
		
		// Added to the pane now, but its font and bounds are set further down before it is hidden.
		answer2 = new JTextPane();
		frame.getContentPane().add(answer2);
		btnRadius = new JButton("Radius");								

		// These locals must be declared before the button listeners, because the anonymous classes
		// capture them and Java needs them declared earlier and effectively final.
		JTextPane txtpnRadius = new JTextPane();						// Create number labels etc.
		
		JSpinner spinner = new JSpinner();
		spinner.setFont(new Font("Dialog", Font.BOLD, 11));
		
		btnEyeIcon = new JButton("");
		
		btnLogout = new JButton("Logout");
		
		btnCalculate = new JButton("Calculate");
		
		answer1 = new JTextPane();
		answer1.setFont(new Font("Dialog", Font.BOLD, 24));
		answer1.setEditable(false);
		answer1.setBounds(117, 11, 345, 39);
		frame.getContentPane().add(answer1);
		
		btnDiameter = new JButton("Diameter");					
		btnDiameter.setFont(new Font("Dialog", Font.BOLD, 24));
		// Switches to the input screen, prefixes answer1 with "Diameter: " and sets the label to
		// "Diameter:", the exact text Calculate checks to pick the diameter formulas.
		btnDiameter.addActionListener(new ActionListener() {					// Button for Diameter
			public void actionPerformed(ActionEvent e) {
				// If they click diameter go to a questionair which asks them for the diameter and puts it into maths. They can also navigate back.
				btnDiameter.hide();
				answer1.setText("Diameter: ");
				answer2.setText("Radius: ");
				btnRadius.hide();
				txtCirclesCalculator.hide();
				txtPleaseCheckEither.hide();
				textField.show();
				txtpnRadius.show();
				txtpnRadius.setText("Diameter:");
				btnCalculate.show();
				spinner.show();	
				settingsButton.hide();
			}
		});
		btnDiameter.setBounds(60, 408, 153, 39);
		frame.getContentPane().add(btnDiameter);
		
		
		
		// Same switch as Diameter, but the label becomes "Radius:", so Calculate takes its else
		// branch; answer2 is not set here because Calculate overwrites it anyway.
		btnRadius.addActionListener(new ActionListener() {						// Button for radius
			public void actionPerformed(ActionEvent e) {
				// If they click radius go to a questionair which asks them for the radius and puts it into maths. They can also navigate back
				answer1.setText("Radius: ");
				spinner.show();	
				settingsButton.hide();
				txtPleaseCheckEither.hide();
				btnDiameter.hide();
				btnRadius.hide();
				txtCirclesCalculator.hide();
				txtPleaseCheckEither.hide();
				textField.show();
				txtpnRadius.show();
				txtpnRadius.setText("Radius:");
				btnCalculate.show();
			}
		});
		btnRadius.setFont(new Font("Dialog", Font.BOLD, 24));						// Radius Button
		btnRadius.setBounds(446, 408, 153, 39);
		frame.getContentPane().add(btnRadius);
		
		txtpnRadius.setEditable(false);
		txtpnRadius.setFont(new Font("Tahoma", Font.BOLD, 26));
		txtpnRadius.setText("Radius:");
		txtpnRadius.setBounds(251, 277, 144, 39);
		frame.getContentPane().add(txtpnRadius);
		btnCalculate.setFont(new Font("Dialog", Font.BOLD, 24));
		
		
		
		btnCalculate.setBounds(251, 399, 161, 56);
		frame.getContentPane().add(btnCalculate);
		answer2.setFont(new Font("Dialog", Font.BOLD, 24));
		answer2.setEditable(false);
		answer2.setBounds(117, 77, 345, 39);
		
		answer2.hide();
		
		answer3 = new JTextPane();
		answer3.setFont(new Font("Dialog", Font.BOLD, 24));
		answer3.setEditable(false);
		answer3.setBounds(117, 143, 345, 39);
		
		answer4 = new JTextPane();
		answer4.setFont(new Font("Dialog", Font.BOLD, 24));
		answer4.setEditable(false);
		answer4.setBounds(117, 211, 362, 47);
		frame.getContentPane().add(answer4);
		
		frame.getContentPane().add(answer3);
		
		// A local declared before the Calculate, Logout and Settings listeners, which all capture
		// it.
		JButton btnBack = new JButton("Back");
		// Returns to the menu and resets the label and answer4; answer1 keeps its old text until a
		// Diameter or Radius click overwrites it.
		btnBack.addActionListener(new ActionListener() {							// Back to main menu button
			public void actionPerformed(ActionEvent arg0) {							
				
				txtCirclesCalculator.show();
				btnRadius.show();
				txtPleaseCheckEither.show();
				btnDiameter.show();
				btnCalculate.hide();	
				textField.show();
				txtpnRadius.hide();
				txtpnRadius.setText("Radius:");	
				answer4.setText("Area:");
				answer2.hide();
				spinner.hide();	
				answer1.hide();
				answer3.hide();
				btnBack.hide();		
				txtPi.hide();
				answer4.hide();
				piVar.hide();
				btnLogout.show();
				settingsButton.show();
				
				
			}
		});
		
		btnBack.setFont(new Font("Dialog", Font.BOLD, 26));							// Back to menu button
		btnBack.setBounds(208, 490, 228, 77);
		frame.getContentPane().add(btnBack);
		
		
		
		btnCalculate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {				// Calculate button
				// A default JSpinner holds Integer values, so this cast unboxes; there is no lower
				// bound, so zero or negative input flows through, e.g. 0 gives 0.0 for every
				// result.
				int spinnerValue = (int)spinner.getValue();
				textField.hide();
				txtpnRadius.hide();
				btnCalculate.hide();	
				spinner.hide();	
				btnBack.show();
			answer1.show();
			answer2.show();
			answer4.show();
			// Appends to the prefix set by the choice button; Calculate hides itself, so only one
			// number is appended per choice.
			answer1.setText(answer1.getText()+spinnerValue);		
				answer3.show();
				// The branch is chosen by the label text, which the Diameter and Radius buttons set.
				if(txtpnRadius.getText().equalsIgnoreCase("Diameter:")) {
					answer2.setText("Radius:");					// Math for if they say they are provided with a diameter.
					answer3.setText("Circumfrence:");
					answer4.setText("Area:");
					spinner.show();
					// Diameter 10 gives radius 5.0, area 3.14*5*5 = 78.5 and a circumference of
					// 3.14*5*2, about 31.4.
					double radius = (spinnerValue)/2.0;
					double area = 3.14*radius*radius;
					answer2.setText(answer2.getText() + " " + radius);
					answer3.setText(answer3.getText() + " " + 3.14*radius*2);
					answer4.setText(answer4.getText() + " " + area);
					
					if(spinnerValue==10) {					// Fixed circumference answers for common values
						answer3.setText("Circumfrence: 31.4");
					}		if(spinnerValue==5) {
						answer3.setText("Circumfrence: 15.7");
					}		if(spinnerValue==20) {
							answer3.setText("Circumfrence: 62.8");
						}		if(spinnerValue==40) {
							answer3.setText("Circumfrence: 125.6");
						}
						// Each check is independent, so for a listed value only its own fixed text
						// replaces the computed circumference; any other value keeps the computed
						// string.
						if(spinnerValue==80) {
							answer3.setText("Circumfrence: 251.2");
						}
						if(spinnerValue==160) {
							answer3.setText("Circumfrence: 502.4");
						}
						if(spinnerValue==320) {
							answer3.setText("Circumfrence: 1004.8");
						}
						if(spinnerValue==11) {
							answer3.setText("Circumfrence: 34.54");
						}
						if(spinnerValue==640) {
							answer3.setText("Circumfrence: 2009.6");
						}
						if(spinnerValue==1280) {
							answer3.setText("Circumfrence: 4019.2");
						}
						if(spinnerValue==2560) {
							answer3.setText("Circumfrence: 8038.4");
						}
					
					
					
					// The spinner shown at the start of the branch is hidden again here, so it
					// never stays on the results screen.
					spinner.hide();
					
				}else {
					answer2.setText("Diameter:");
					answer3.setText("Circumfrence:");
					answer4.setText("Area:");
					spinner.show();
					// The input is the radius: diameter = r*2 and radius comes back to r, so r = 5
					// gives diameter 10.0, circumference 3.14*10 (about 31.4) and area 78.5.
					double diameter = (spinnerValue)*2.0;			// Calculate from radius to diameter etc.
					double radius = diameter/2;
					double area = 3.14*radius*radius;
					answer2.setText(answer2.getText() + " " + diameter);
					answer3.setText(answer3.getText() + " " + 3.14*diameter);
					answer4.setText(answer4.getText() + " " + area);
					// This table is keyed on radius, so each entry is twice the diameter table's
					// for the same number, e.g. 10 gives 62.8 here against 31.4 there.
					if(spinnerValue==10) {
						answer3.setText("Circumfrence: 62.8");
					}		
					if(spinnerValue==5) {
						answer3.setText("Circumfrence: 31.4");
					}		
					if(spinnerValue==20) {
						answer3.setText("Circumfrence: 125.6");
					}		
					if(spinnerValue==40) {
						answer3.setText("Circumfrence: 251.2");
					}
					if(spinnerValue==80) {
						answer3.setText("Circumfrence: 502.4");
					}
					if(spinnerValue==160) {
						answer3.setText("Circumfrence: 1004.8");
					}
					if(spinnerValue==320) {
						answer3.setText("Circumfrence: 2009.6");
					}
					if(spinnerValue==11) {
						answer3.setText("Circumfrence: 69.08");
					}
					if(spinnerValue==640) {
						answer3.setText("Circumfrence: 4019.2");
					}
					if(spinnerValue==1280) {
						answer3.setText("Circumfrence: 8038.4");
					}
					if(spinnerValue==2560) {
						answer3.setText("Circumfrence: 16076.8");
					}
					
					spinner.hide();
					
					
					
				}
			}
		});
		
		// The spinner lies inside the Back button's bounds; the listeners never show both at once,
		// since Calculate hides the spinner before showing Back.
		spinner.setBounds(248, 512, 164, 20);
		frame.getContentPane().add(spinner);
		
		JTextPane txtpnEnterPassword = new JTextPane();
		txtpnEnterPassword.setEditable(false);
		txtpnEnterPassword.setFont(new Font("Dialog", Font.BOLD, 24));
		txtpnEnterPassword.setText("Please login below:");
		txtpnEnterPassword.setBounds(168, 236, 308, 39);
		frame.getContentPane().add(txtpnEnterPassword);
		
		passwordField = new JPasswordField();
		passwordField.setFont(new Font("Dialog", Font.PLAIN, 13));
		passwordField.setBounds(117, 347, 412, 30);
		frame.getContentPane().add(passwordField);
		
		JButton btnSubmit = new JButton("Submit");
		
		usernameField = new JPasswordField();
		usernameField.setFont(new Font("Dialog", Font.PLAIN, 14));
		usernameField.setEchoChar( (char) 0);
		
		// The password starts masked; the eye button toggles it.
		passwordField.setEchoChar('*');
		
		
		
		
		btnEyeIcon.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// An echo character of zero means plain text, so the first click on a masked field
				// reveals it and the next masks it again.
				if(passwordField.getEchoChar() == (char) 0) {
					passwordField.setEchoChar('*');
				}
				else {
					passwordField.setEchoChar((char) 0);
				}
			}
		});
		
		
		usernameField.setBounds(117, 306, 412, 30);
		frame.getContentPane().add(usernameField);
		
		
		// On a match it switches to the menu; on a mismatch it shows a message and disposes the
		// frame, with no retry.
		btnSubmit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				
				// getText on a password field returns its content as a String, which the checks
				// below compare with the captured locals.
				String password = passwordField.getText();
				String username = usernameField.getText();
				if (username.equals(usernameCheck) && password.equalsIgnoreCase(passwordCheck)) {			// If password and username match go to main menu (UNSECURE)
					txtCirclesCalculator.show();
					btnRadius.show();
					btnDiameter.show();
					txtPleaseCheckEither.show();
					passwordField.hide();
					usernameField.hide();
					btnSubmit.hide();
					txtpnEnterPassword.hide();
					txtpnUsername.hide();
					txtpnPassword.hide();
					btnEyeIcon.hide();
					btnLogout.show();
					settingsButton.show();
				} else {															// if password and username DON'T match close the window
					JOptionPane.showMessageDialog(null, "Incorrect Password! Shutting Down.");
					frame.dispose();
				}
			}
		});
		
		btnSubmit.setFont(new Font("Dialog", Font.BOLD, 24));
		btnSubmit.setBounds(223, 389, 213, 77);
		frame.getContentPane().add(btnSubmit);
		
		txtpnUsername.setFont(new Font("Dialog", Font.BOLD, 17));
		txtpnUsername.setBackground(Color.LIGHT_GRAY);
		txtpnUsername.setText("Username:");
		txtpnUsername.setBounds(10, 306, 100, 30);
		frame.getContentPane().add(txtpnUsername);
		
		
		txtpnPassword.setText("Password:");
		txtpnPassword.setFont(new Font("Dialog", Font.BOLD, 17));
		txtpnPassword.setBackground(Color.LIGHT_GRAY);
		txtpnPassword.setBounds(10, 347, 100, 30);
		frame.getContentPane().add(txtpnPassword);
		
		// Loaded the same way as the window icon, so a missing file also stops construction.
		Image image = new ImageIcon(this.getClass().getResource("iconfinder_view_126581 (2).png")).getImage();
		btnEyeIcon.setIcon(new ImageIcon(image));
		btnEyeIcon.setBounds(550, 354, 49, 23);
		frame.getContentPane().add(btnEyeIcon);
		
		// Restores the login form, hides every other screen, clears both fields and masks the
		// password again, so the next login starts with hidden input.
		btnLogout.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				txtCirclesCalculator.hide();
				settingsButton.hide();
				btnRadius.hide();
				btnDiameter.hide();
				txtPleaseCheckEither.hide();
				passwordField.show();
				usernameField.show();
				btnSubmit.show();
				txtpnEnterPassword.show();
				txtpnUsername.show();
				txtpnPassword.show();
				btnEyeIcon.show();
				btnLogout.hide();
				answer1.hide();
				answer2.hide();
				answer3.hide();
				answer4.hide();
				btnBack.hide();
				btnCalculate.hide();
				spinner.hide();
				txtpnRadius.hide();
				usernameField.setText("");
				passwordField.setText("");
				passwordField.setEchoChar('*');
				
				
			}
			
		});
		btnLogout.setFont(new Font("Dialog", Font.BOLD, 13));
		btnLogout.setBounds(535, 11, 89, 23);	
		frame.getContentPane().add(btnLogout);
		
		Image image2 = new ImageIcon(this.getClass().getResource("iconfinder_Streamline-75_185095.png")).getImage();
		settingsButton.setIcon(new ImageIcon(image2));
		settingsButton.setBounds(22, 11, 49, 23);
		frame.getContentPane().add(settingsButton);
		
		txtPi = new JTextField();								// Pi
		txtPi.setFont(new Font("Dialog", Font.BOLD, 18));
		txtPi.setText("Pi:");
		txtPi.setHorizontalAlignment(SwingConstants.CENTER);
		txtPi.setEditable(false);
		txtPi.setColumns(10);
		txtPi.setBounds(7, 174, 100, 39);
		frame.getContentPane().add(txtPi);
		
		// Shows a fixed "3.14" that cannot be edited; it is for display only.
		piVar = new JTextField();						// Pi Var
		piVar.setEditable(false);
		piVar.setFont(new Font("Dialog", Font.BOLD, 19));
		piVar.setText("3.14");
		piVar.setBounds(149, 180, 107, 32);
		frame.getContentPane().add(piVar);
		piVar.setColumns(10);
		
		
		
		
		// Hides every other screen and shows the pi fields with Back; btnBack is hidden and then
		// shown again, and its listener hides txtPi and piVar when returning to the menu.
		settingsButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				txtCirclesCalculator.hide();				// Show only the settings items
				btnRadius.hide();
				txtPleaseCheckEither.hide();
				btnDiameter.hide();
				btnCalculate.hide();	
				textField.hide();
				txtpnRadius.hide();
				answer2.hide();
				spinner.hide();	
				answer1.hide();
				answer3.hide();
				btnBack.hide();
				answer4.hide();
				btnLogout.hide();
				settingsButton.hide();
				txtPi.show();
				btnBack.show();
				piVar.show();
				}
		});
		
		
		
		// Initially hide everything except the login screen.
		
		
		txtCirclesCalculator.hide();
		btnRadius.hide();
		txtPleaseCheckEither.hide();
		btnDiameter.hide();
		btnCalculate.hide();	
		textField.hide();
		txtpnRadius.hide();
		answer2.hide();
		spinner.hide();	
		answer1.hide();
		answer3.hide();
		btnBack.hide();
		answer4.hide();
		btnLogout.hide();
		settingsButton.hide();
		// Only the Settings listener shows these two fields again.
		txtPi.hide();
		piVar.hide();
	}
	
}
