/*
 * Checks the plug-in by feeding a fresh Console console lines and comparing what was printed to
 * standard output, so messages, item grants, damage, burning, fireworks, explosions and lightning
 * are all checked as text. Lines within one test share one player, inventory, permission set and
 * world, so earlier lines set up later ones.
 */
package nl.ixralor.WireGuns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

import server.Console;

/**
 * Drives the plug-in as the server stand-in loads it through plugin.yml, with the lines a user
 * types into the start's console.
 */
public class WireGunsTest {

	private Console console;

	@Before
	public void start() throws Exception {
		// A new Console per test starts with an empty inventory, no permissions and a freshly
		// loaded plug-in, so guns given in one test never fill another's slots.
		console = new Console();
	}

	// Runs the lines and returns what the server printed meanwhile.
	private String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on so each println reaches the buffer at once; the finally restores the
		// real stream even when a line throws.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			for(String line : lines) {
				console.line(line);
			}
		}finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8").replace(System.lineSeparator(), "\n");
	}

	@Test
	public void listsTheGunsForNoOrAnUnknownFirstWord() throws Exception {
		// The section-sign codes 6, a and 7 are the gold, green and gray of ChatColor; each gun
		// line gives its name, then its ID, counting 0 to 4.
		String list = "[Steve] \u00a76The WireGun plugin created by PixelAnvil\n[Steve] \u00a76To get a gun, use /wiregun get [ID]\n";
		String[] names = {"Wooden Gun", "Stone Gun", "Iron Gun", "Golden Gun", "Diamond Gun"};
		for(int id = 0; id < names.length; id++) {
			list += "[Steve] \u00a76\u00a7a" + names[id] + "\u00a77 - \u00a76ID: \u00a77" + id + "\n";
		}
		assertEquals(list, run("/wiregun"));
		assertEquals(list, run("/wiregun foo"));
		assertEquals(list, run("/wiregun foo bar"));
	}

	@Test
	public void getGivesTheGunWithItsPermission() throws Exception {
		assertEquals("Steve gets IRON_HOE named \u00a7aIron Gun in slot 0\n[Steve] \u00a76You recieved your gun!\n", run("grant wireguns.2", "/wiregun get 2"));
	}

	@Test
	public void getTurnsAwayWrongRequests() throws Exception {
		assertEquals("[Steve] \u00a76Not enough arguments! Use /wiregun get [ID]\n", run("/wiregun get"));
		assertEquals("[Steve] \u00a76Please use a correct ID!\n", run("/wiregun get abc"));
		// Seven lies past the last ID, so it is turned away even with its permission granted.
		assertEquals("[Steve] \u00a76Invalid gun ID!\n", run("grant wireguns.7", "/wiregun get 7"));
		// Holding wireguns.2 gives no right to gun 1: each ID needs its own node.
		assertEquals("[Steve] \u00a76You do not have permission for this gun!\n", run("grant wireguns.2", "/wiregun get 1"));
		// A trailing word makes the executor return false, so the Console prints the command's
		// usage line.
		assertEquals("[Steve] /wiregun get [ID]\n", run("grant wireguns.1", "/wiregun get 1 now"));
		// With no slash the line is sent by the Console itself, which is not a player.
		assertEquals("[Console] \u00a7cYou must be a player to use the WireGun command!\n", run("wiregun get 1"));
	}

	@Test
	public void wgAnswersAsWiregun() throws Exception {
		assertEquals(run("/wiregun"), run("/wg"));
		assertEquals("[Steve] /wg get [ID]\n", run("/wg get 1 now"));
		assertEquals("Steve gets WOOD_HOE named \u00a7aWooden Gun in slot 0\n[Steve] \u00a76You recieved your gun!\n", run("grant wireguns.0", "/wg get 0"));
	}

	@Test
	public void onlyARightClickWithAGunAndItsPermissionFires() throws Exception {
		run("grant wireguns.0", "/wiregun get 0");
		assertEquals("", run("left-click"));
		assertEquals("", run("hold 1", "right-click"));
		// The plain hoe goes to slot 1, the first free one, which is still held; it carries no gun
		// name, so the next right-click is ignored.
		console.steve.getInventory().addItem(new ItemStack(Material.WOOD_HOE));
		assertEquals("", run("right-click"));
		assertTrue(run("hold 0", "right-click").contains("Firework bursts"));
		assertEquals("[Steve] \u00a76You do not have permission to use this gun!\n", run("revoke wireguns.0", "right-click"));
	}

	/**
	 * Fires gun ID at a mob at 5 0 0: the mob is hit, each time for 0 to maxDamage and with
	 * fireTicks of burning (none for 0), the shooter never; then what the landing does.
	 */
	private void shootMob(int id, int maxDamage, int fireTicks, boolean explosion, boolean lightning) throws Exception {
		String out = run("grant wireguns." + id, "/wg get " + id, "spawn 5 0 0", "right-click");
		Matcher damage = Pattern.compile("Mob 1 takes (.+) damage").matcher(out);
		int hits = 0;
		for(; damage.find(); hits++) {
			double d = Double.parseDouble(damage.group(1));
			assertTrue(d >= 0 && d <= maxDamage);
		}
		assertTrue(hits > 0);
		assertFalse(out.contains("Steve takes"));
		int burns = fireTicks == 0 ? 0 : hits;
		// Splitting with limit -1 keeps trailing empty parts, so parts minus one counts every
		// match; this line counts all burns, the next only those of Mob 1 for the expected ticks.
		assertEquals(burns, out.split("burns for", -1).length - 1);
		assertEquals(burns, out.split("Mob 1 burns for " + fireTicks + " ticks", -1).length - 1);
		// The landing point is read from the firework's burst on the ground at y 0; any explosion
		// or lightning must hit that exact point.
		Matcher landed = Pattern.compile("Firework bursts at (\\S+ 0.00 \\S+): \\[BALL_LARGE").matcher(out);
		assertTrue(landed.find());
		assertEquals(explosion, out.contains("Explosion"));
		assertEquals(explosion, out.contains("Explosion of power 3.0 at " + landed.group(1) + ", setting fire\n"));
		assertEquals(lightning, out.contains("Lightning"));
		assertEquals(lightning, out.contains("Lightning strikes at " + landed.group(1) + "\n"));
	}

	@Test
	public void woodenGunShot() throws Exception {
		shootMob(0, 2, 0, false, false);
	}

	@Test
	public void stoneGunShot() throws Exception {
		shootMob(1, 3, 0, false, false);
	}

	@Test
	public void ironGunShot() throws Exception {
		shootMob(2, 5, 20, false, false);
	}

	@Test
	public void goldenGunShot() throws Exception {
		shootMob(3, 6, 30, false, true);
	}

	@Test
	public void diamondGunShot() throws Exception {
		shootMob(4, 8, 40, true, true);
	}
}
