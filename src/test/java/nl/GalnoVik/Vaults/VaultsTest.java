/*
 * Drives a StandInServer through text commands and compares what it prints, so each test sees the
 * vault as a player would. Every test gets a new server on its own temporary folder, and run
 * returns the console output of a batch of lines.
 */
package nl.GalnoVik.Vaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VaultsTest {

    /**
     * Page buttons in slots 27 and 35, the two ends of the last row of the 36-slot vault; each
     * vault listing ends with them.
     */
    static final String BUTTONS = "27: FEATHER x1 \"Previous Page!\"\n35: FEATHER x1 \"Next Page!\"\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer(folder.getRoot(), "Tester");
    }

    String run(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        for (String line : lines) {
            server.act(line);
        }
        System.setOut(console);
        return out.toString();
    }

    @Test
    public void vaultOpensEmptyWithButtons() {
        assertEquals("[Vault]\n" + BUTTONS, run("/vault"));
        new InventoryListenerClass(null).onInventoryOpen(new InventoryOpenEvent(Bukkit.createInventory(null, 9, "Chest")));
    }

    @Test
    public void closeSavesAndVaultRestores() throws Exception {
        assertTrue(run("/vault", "put 0 DIAMOND 3", "close").contains("Saved Vault 1!"));
        // A new server on the same folder can only show the diamonds again if closing saved them
        // to disk.
        start();
        assertTrue(run("/vault").contains("0: DIAMOND x3"));
    }

    @Test
    public void buttonsTurnPages() {
        run("perm PlayerVaults.open.2", "/vault", "put 0 DIAMOND 3");
        // With PlayerVaults.open.2, clicking slot 35 saves page 1, cancels the click and shows an
        // empty second page.
        assertEquals("Saved Vault 1!\nClick cancelled\n[Vault]\n" + BUTTONS, run("click 35"));
        assertTrue(run("put 0 STONE", "click 27").contains("0: DIAMOND x3"));
        assertTrue(run("click 35").contains("0: STONE x1"));
    }

    @Test
    public void otherClicksKeepThePage() {
        assertTrue(run("/vault", "put 0 FEATHER", "click 27").contains("You are on the first page!"));
        // Without PlayerVaults.open.2 the next button is refused, and page 1 with its feather
        // stays open.
        assertEquals("You don't have permissions!\nClick cancelled\n[Vault]\n0: FEATHER x1\n" + BUTTONS, run("click 35"));
        assertEquals("Click not cancelled\n[Vault]\n0: FEATHER x1\n" + BUTTONS, run("click 0"));
    }
}
