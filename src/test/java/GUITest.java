/*
 * UI tests that start the program through main, dismiss its splash dialog, then act on the frame's
 * Swing components and check which ones are showing and what text they hold. Each test calls
 * start, which sets the shared static frame that find, button and menu search, and close disposes
 * that frame after every test. Steps that can open a modal dialog, such as login, are queued with
 * invokeLater, so the test thread stays free to wait for the dialog and press OK through ok. Other
 * steps run through edt, which blocks until the event thread has run them.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the program as main starts it, under a display (xvfb-run), acting on the event thread
 * and reading what the frame's components show. The frame's components are found by their
 * class and the order initialize adds them in, e.g. the JButtons: Diameter, Radius, Calculate,
 * Back, Submit, the eye, Logout, settings.
 */
class GUITest {

	/**
	 * Set by start and read by every lookup, so no test may touch components before calling start.
	 */
	static JFrame frame;

	@AfterEach
	void close() throws Throwable {
		// Disposing stops the old frame from showing, so the next start's window lookup, which
		// takes the first showing JFrame, cannot return it.
		edt(() -> frame.dispose());
	}

	@Test
	void startShowsSplashThenLoginScreen() throws Throwable {
		assertEquals("Example Corp. 2016 'Where dreams become reality'.", start());
		assertEquals("Circles Calculator", frame.getTitle());
		assertNotNull(frame.getIconImage());
		edt(() -> {
			// With zero-based indexing in add order, JButton 5 is the eye button.
			assertShowing(true, find(JPasswordField.class, 0), find(JPasswordField.class, 1), button("Submit"), find(JButton.class, 5));
			assertShowing(false, find(JTextField.class, 0), button("Diameter"), button("Radius"), button("Logout"));
		});
	}

	@Test
	void loginWithDevOpensMenu() throws Throwable {
		start();
		// This password differs from the one used elsewhere only in letter case, and the test
		// still expects the menu.
		login("dev", "DEV");
		// invokeAndWait queues behind login's invokeLater, so these checks see the state after
		// Submit.
		edt(() -> {
			assertShowing(true, menu());
			assertShowing(false, find(JPasswordField.class, 0), find(JPasswordField.class, 1), button("Submit"));
		});
	}

	@Test
	void wrongLoginShutsDown() throws Throwable {
		// start runs again for each pair because a wrong login disposes the frame; the second pair
		// has an empty username.
		for (String[] wrong : new String[][] {{"dev", "deve"}, {"", "dev"}}) {
			start();
			login(wrong[0], wrong[1]);
			// The modal dialog does not block the test thread, because login queued Submit instead
			// of waiting for it.
			assertEquals("Incorrect Password! Shutting Down.", ok());
			edt(() -> assertFalse(frame.isDisplayable()));
		}
	}

	@Test
	void eyeShowsAndHidesPassword() throws Throwable {
		start();
		JPasswordField password = find(JPasswordField.class, 0);
		edt(() -> {
			assertEquals('*', password.getEchoChar());
			find(JButton.class, 5).doClick();
			// An echo char of 0 makes the password field show its text in plain form.
			assertEquals(0, password.getEchoChar());
			find(JButton.class, 5).doClick();
			assertEquals('*', password.getEchoChar());
		});
	}

	@Test
	void settingsShowsPiAndBackReturnsToMenu() throws Throwable {
		start();
		login("dev", "dev");
		edt(() -> {
			// JButton 7 is the settings button.
			find(JButton.class, 7).doClick();
			assertEquals("Pi:", find(JTextField.class, 2).getText());
			assertEquals("3.14", find(JTextField.class, 3).getText());
			assertShowing(true, find(JTextField.class, 2), find(JTextField.class, 3), button("Back"));
			assertShowing(false, menu());
			button("Back").doClick();
			assertShowing(false, find(JTextField.class, 2), find(JTextField.class, 3), button("Back"));
			assertShowing(true, menu());
		});
	}

	@Test
	void logoutFromInputAndResultsShowsEmptyMaskedLogin() throws Throwable {
		start();
		login("dev", "dev");
		edt(() -> {
			button("Diameter").doClick();
			button("Logout").doClick();
			assertShowing(false, button("Calculate"), find(JSpinner.class, 0), find(JTextPane.class, 2));
		});
		// Pressing the eye leaves the password unmasked before logging in again, so the later
		// echo-char check proves that Logout restores the mask.
		edt(() -> find(JButton.class, 5).doClick());
		login("dev", "dev");
		edt(() -> {
			button("Diameter").doClick();
			button("Calculate").doClick();
			button("Logout").doClick();
			assertShowing(true, find(JPasswordField.class, 0), find(JPasswordField.class, 1), button("Submit"), find(JButton.class, 5));
			assertShowing(false, button("Back"), button("Calculate"), find(JSpinner.class, 0), find(JTextPane.class, 2),
					find(JTextPane.class, 0), find(JTextPane.class, 1), find(JTextPane.class, 3), find(JTextPane.class, 4));
			assertEquals("", find(JPasswordField.class, 1).getText());
			assertEquals("", find(JPasswordField.class, 0).getText());
			assertEquals('*', find(JPasswordField.class, 0).getEchoChar());
		});
	}

	@Test
	void calculateFromDiameter() throws Throwable {
		start();
		login("dev", "dev");
		edt(() -> {
			calculate("Diameter", 11);
			// With 11 as the diameter: radius 11/2 = 5.5, circumference 11 × 3.14 = 34.54, area
			// 5.5² × 3.14 = 94.985.
			assertEquals(List.of("Diameter: 11", "Radius: 5.5", "Circumfrence: 34.54", "Area: 94.985"), answers());
			button("Back").doClick();
			calculate("Diameter", 7);
			// A second value after Back must replace the earlier result: 7 × 3.14 = 21.98.
			assertEquals("Circumfrence: 21.98", answers().get(2));
		});
	}

	@Test
	void calculateFromRadius() throws Throwable {
		start();
		login("dev", "dev");
		edt(() -> {
			calculate("Radius", 5);
			// With radius 5: diameter 10.0, circumference 10 × 3.14 = 31.4, area 25 × 3.14 = 78.5.
			assertEquals(List.of("Radius: 5", "Diameter: 10.0", "Circumfrence: 31.4", "Area: 78.5"), answers());
			button("Back").doClick();
			// Doubling 1500000000 gives 3e9, which is above the int maximum of 2147483647, so the
			// test expects the result in double form.
			calculate("Radius", 1500000000);
			assertEquals("Diameter: 3.0E9", answers().get(1));
		});
	}

	@Test
	void backFromResultsShowsMenu() throws Throwable {
		start();
		login("dev", "dev");
		edt(() -> {
			calculate("Diameter", 10);
			button("Back").doClick();
			assertShowing(true, menu());
			assertShowing(false, button("Back"), find(JTextPane.class, 0), find(JTextPane.class, 1), find(JTextPane.class, 3), find(JTextPane.class, 4));
		});
	}

	@Test
	void radiusAfterDiameterAndLogoutCalculatesFromRadius() throws Throwable {
		start();
		login("dev", "dev");
		edt(() -> {
			button("Diameter").doClick();
			button("Logout").doClick();
		});
		login("dev", "dev");
		edt(() -> {
			calculate("Radius", 10);
			// Radius 10 gives 20.0, 62.8 and 314.0, which shows that the Diameter choice made
			// before logout does not carry over.
			assertEquals(List.of("Radius: 10", "Diameter: 20.0", "Circumfrence: 62.8", "Area: 314.0"), answers());
		});
	}

	/** Starts the program as main does, presses OK on the splash and waits for the frame; returns the splash's text. */
	static String start() throws Throwable {
		GUI.main(new String[0]);
		// ok polls until the splash dialog shows, so main may return before the dialog appears.
		String splash = ok();
		frame = window(JFrame.class);
		return splash;
	}

	/** Types the login and presses Submit later on the event thread, as a wrong login opens a modal dialog. */
	static void login(String username, String password) {
		// invokeAndWait here would block until a wrong-login dialog closed, and nothing on the
		// test thread could then close it.
		SwingUtilities.invokeLater(() -> {
			find(JPasswordField.class, 1).setText(username);
			find(JPasswordField.class, 0).setText(password);
			button("Submit").doClick();
		});
	}

	/** The menu: the title, Diameter, Radius, Logout and the settings button. */
	static Component[] menu() {
		return new Component[] {find(JTextField.class, 0), button("Diameter"), button("Radius"), button("Logout"), find(JButton.class, 7)};
	}

	/** Presses the mode button, enters the value in the spinner and presses Calculate. */
	static void calculate(String mode, int value) {
		button(mode).doClick();
		find(JSpinner.class, 0).setValue(value);
		button("Calculate").doClick();
	}

	/** What answer1 to answer4 show. */
	static List<String> answers() {
		// The result panes come in this order inside the frame, so the indices 1, 0, 4, 3 give the
		// lines top to bottom.
		return List.of(find(JTextPane.class, 1).getText(), find(JTextPane.class, 0).getText(), find(JTextPane.class, 4).getText(), find(JTextPane.class, 3).getText());
	}

	/** Waits for a message dialog, presses its OK button and returns its message. */
	static String ok() throws Throwable {
		JDialog dialog = window(JDialog.class);
		// A one-element array lets the event-thread lambda hand the message back.
		String[] message = new String[1];
		edt(() -> {
			message[0] = (String) all(dialog, JOptionPane.class).get(0).getMessage();
			// A plain message dialog has a single button, OK.
			all(dialog, JButton.class).get(0).doClick();
		});
		return message[0];
	}

	static <T extends Window> T window(Class<T> type) throws InterruptedException {
		// Returns null while no window of that type is showing, so waitFor keeps polling.
		return waitFor(() -> Arrays.stream(Window.getWindows()).filter(w -> type.isInstance(w) && w.isShowing()).map(type::cast).findFirst().orElse(null));
	}

	static <T> T waitFor(Supplier<T> found) throws InterruptedException {
		// 200 tries at 50 ms each gives a limit of about ten seconds.
		for (int i = 0; i < 200; i++) {
			T t = found.get();
			if (t != null) return t;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	static void edt(Runnable r) throws Throwable {
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (InvocationTargetException e) {
			// Unwrapping makes an assertion that fails on the event thread fail the test with its
			// own message.
			throw e.getCause();
		}
	}

	/** The n-th component of exactly this class in the frame. */
	static <T extends Component> T find(Class<T> type, int n) {
		// Throws IndexOutOfBoundsException when the frame has fewer than n + 1 components of that
		// class.
		return all(frame, type).get(n);
	}

	static JButton button(String text) {
		// Takes the first button in traversal order with exactly this text, and throws
		// NoSuchElementException when none matches.
		return all(frame, JButton.class).stream().filter(b -> b.getText().equals(text)).findFirst().orElseThrow();
	}

	static <T extends Component> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : root.getComponents()) {
			// The check compares exact classes, so JPasswordField, a subclass of JTextField, is
			// never counted as a JTextField.
			if (c.getClass() == type) found.add(type.cast(c));
			// Every component is a Container, so the walk descends into all of them, and a
			// component is listed before its children.
			if (c instanceof Container k) found.addAll(all(k, type));
		}
		return found;
	}

	static void assertShowing(boolean showing, Component... components) {
		// isShowing also needs every ancestor to be showing, and the component's toString serves
		// as the failure message.
		for (Component c : components) assertEquals(showing, c.isShowing(), c.toString());
	}
}
