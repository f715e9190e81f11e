/*
 * Drives the menus that the bare command opens once GUI mode is on: the main menu, the settings
 * menu and the MOTD menu, plus the chat capture that the MOTD buttons start. Clicks are console
 * lines naming a slot. Each check matches the listing Player.openInventory prints, or the close
 * line and reply that a button produces.
 */
package de.ZenriNor.Main;

import static de.ZenriNor.Main.Console.PREFIX;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MenuTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** In GUI mode the bare command opens the main menu; head, glowstone, lamp, redstone and slime ball act, the player's own glowstone does not. */
	@Test
	public void mainMenuButtons() throws Exception {
		// Alice's glowstone lands in her own slot 0, and the main menu lists slots 0 to 8, so
		// click 9 reaches that own slot. Each later cmd reopens the menu before the next button.
		String out = Console.run(folder.getRoot(), "join Alice op", "give Alice glowstone", "cmd Alice maintenance settings gui",
				"cmd Alice maintenance", "click Alice 9", "cmd Alice maintenance", "click Alice 0", "cmd Alice maintenance",
				"click Alice 2", "cmd Alice maintenance", "click Alice 6", "cmd Alice maintenance", "click Alice 8", "cmd Alice maintenance", "click Alice 4");
		// The listing runs straight into the next open with no close line, which shows that
		// clicking the player's own glowstone did nothing.
		assertTrue(out.contains("Alice opened menu \"§cMaintenance §6Manager\":\n  slot 0: SKULL_ITEM \"§2§lAbout\"\n"
				+ "  slot 2: GLOWSTONE \"§aToggle On\"\n  slot 4: SLIME_BALL \"§9Settings\"\n"
				+ "  slot 6: REDSTONE_LAMP_OFF \"§cToggle off\"\n  slot 8: REDSTONE \"§cClose\"\nAlice opened menu"));
		assertTrue(out.contains("Alice closed the menu.\n[Alice] §a------- " + PREFIX + " §a-------\n[Alice] \n[Alice]            §2§lABOUT\n"));
		assertTrue(out.contains("Alice closed the menu.\n[Alice] " + PREFIX + " §aMaintenance Mode on.\n"));
		assertTrue(out.contains("Alice closed the menu.\n[Alice] " + PREFIX + " §aMaintenance Mode off.\n"));
		assertTrue(out.contains("Alice closed the menu.\nAlice opened menu \"§cMaintenance §6Manager\""));
		assertTrue(out.contains("Alice closed the menu.\nAlice opened menu \"§aSettings\""));
	}

	/** The settings menu's redstone block, slime block, eye, bottle and Back act. */
	@Test
	public void settingsMenuButtons() throws Exception {
		// Slot 4 opens settings from the main menu and 8 there goes back. Then ban, permjoin, MOTD
		// settings and GUI are each tried from a freshly opened main menu.
		String out = Console.run(folder.getRoot(), "join Alice op", "cmd Alice maintenance settings gui",
				"cmd Alice maintenance", "click Alice 4", "click Alice 8", "click Alice 4", "click Alice 0",
				"cmd Alice maintenance", "click Alice 4", "click Alice 1", "cmd Alice maintenance", "click Alice 4",
				"click Alice 6", "cmd Alice maintenance", "click Alice 4", "click Alice 3");
		assertTrue(out.contains("Alice opened menu \"§aSettings\":\n  slot 0: REDSTONE_BLOCK \"§aToggle Ban\"\n"
				+ "  slot 1: SLIME_BLOCK \"§aToggle Permjoin\"\n  slot 3: EYE_OF_ENDER \"§aToggle GUI\"\n"
				+ "  slot 6: EXP_BOTTLE \"§aMOTD Settings\"\n  slot 8: REDSTONE \"§cBack\"\n"
				+ "Alice closed the menu.\nAlice opened menu \"§cMaintenance §6Manager\""));
		assertTrue(out.contains("Alice closed the menu.\n[Alice] " + PREFIX + " §aBan mode on.\n"));
		assertTrue(out.contains("Alice closed the menu.\n[Alice] " + PREFIX + " §aPermissions Mode off.\n"));
		// The close line comes before the MOTD menu opens, so the settings menu is closed first.
		assertTrue(out.contains("Alice closed the menu.\nAlice opened menu \"§6MotD\""));
		assertTrue(out.contains("Alice closed the menu.\n[Alice] " + PREFIX + " §cGUI disabled.\n"));
	}

	/** The MOTD menu's emerald and gold ingot capture parts 1 and 2, lava toggles the MOTD, Back returns. */
	@Test
	public void motdMenuButtons() throws Exception {
		// Slot 8 in the MOTD menu goes back to settings. Slots 1 and 2 each start a capture that
		// Alice's next chat line answers, and 5 turns the MOTD on before the ping.
		String out = Console.run(folder.getRoot(), "join Alice op", "cmd Alice maintenance settings gui",
				"cmd Alice maintenance", "click Alice 4", "click Alice 6", "click Alice 8", "click Alice 6",
				"click Alice 1", "chat Alice &eOne", "cmd Alice maintenance", "click Alice 4", "click Alice 6",
				"click Alice 2", "chat Alice &eTwo", "cmd Alice maintenance", "click Alice 4", "click Alice 6",
				"click Alice 5", "ping");
		assertTrue(out.contains("Alice opened menu \"§6MotD\":\n  slot 0: DIAMOND \"§aSet Default Motd\"\n"
				+ "  slot 1: EMERALD \"§aSet Motd Part 1\"\n  slot 2: GOLD_INGOT \"§aSet Motd Part 2\"\n"
				+ "  slot 5: LAVA_BUCKET \"§aToggle MotD\"\n  slot 8: REDSTONE \"§cBack\"\n"
				+ "Alice closed the menu.\nAlice opened menu \"§aSettings\""));
		assertTrue(out.contains("[Alice] " + PREFIX + " §5Write new motd part 1 in chat now.\n[Alice] " + PREFIX + " §aMotd Part 1 set.\n"));
		assertTrue(out.contains("[Alice] " + PREFIX + " §5Write new motd part 2 in chat now.\n[Alice] " + PREFIX + " §aMotd Part 2 set.\n"));
		// Parts stored from chat have no trailing space, unlike those set by command.
		assertTrue(out.contains("Alice closed the menu.\n[Alice] " + PREFIX + " §aMotd on.\n[Alice] §6Part 1: §eOne\n[Alice] §6Part 2: §eTwo\n"));
		// Part 1, the kick count and part 2 run together. Nobody was turned away, so the count is
		// 0.
		assertTrue(out.contains("MOTD: §eOne0§eTwo\n"));
	}

	/** After the diamond, the player's next chat line becomes the default MOTD and is not broadcast; other chat is. */
	@Test
	public void chatCaptureTakesOneLine() throws Exception {
		// Bob chats between the prompt and Alice's answer, to show that only the clicking player's
		// line is captured.
		String out = Console.run(folder.getRoot(), "join Alice op", "join Bob", "cmd Alice maintenance settings gui",
				"cmd Alice maintenance", "click Alice 4", "click Alice 6", "click Alice 0", "chat Bob hello",
				"chat Alice &dHello there", "chat Alice again", "ping");
		// Alice's captured line is not broadcast but her next one is, so the capture takes a
		// single line.
		assertTrue(out.contains("[Alice] " + PREFIX + " §5Write new default motd in chat now.\n<Bob> hello\n[Alice] "
				+ PREFIX + " §aDefault Motd set.\n<Alice> again\n"));
		// MOTD mode is still off, so the ping shows the default MOTD that was just captured.
		assertTrue(out.contains("MOTD: §dHello there\n"));
	}
}
