package kr.co.Zenderex.Slot_II.stubs;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Starts the stand-ins for the game's servers, which can't be had here (GameServerStandIn for the
 * game server, WebServerStandIn for the web servers), once per JVM, and reads their settings
 * (standins.properties) and data files (gifts.txt, notices.txt) from the folder named by
 * -Dstandins.dir (default "stubs"). The files are read on each use, so edits count at once.
 */
public class StandIns {
	static boolean game = false, web = false;

	/** Binds each stand-in whose port this JVM does not hold yet; a port another run holds is tried again next time. */
	public static synchronized void start() {
		try {
			if (!game) GameServerStandIn.start();
			game = true;
		} catch (BindException e) {
			System.out.println("StandIns: game server port in use, already running");
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		try {
			if (!web) WebServerStandIn.start();
			web = true;
		} catch (BindException e) {
			System.out.println("StandIns: web server port in use, already running");
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	static File file(String name) {
		return new File(System.getProperty("standins.dir", "stubs"), name);
	}

	static String setting(String key, String otherwise) {
		Properties p = new Properties();
		try (Reader in = new FileReader(file("standins.properties"), StandardCharsets.UTF_8)) {
			p.load(in);
		} catch (IOException e) {
			System.out.println("StandIns: " + e);
		}
		return p.getProperty(key, otherwise).trim();
	}

	/** The data lines of a file: comments (#) and blank lines left out. */
	static List<String> lines(String name) {
		List<String> list = new ArrayList<String>();
		try {
			for (String line : Files.readAllLines(file(name).toPath(), StandardCharsets.UTF_8)) {
				if (!line.isBlank() && !line.trim().startsWith("#")) list.add(line.trim());
			}
		} catch (IOException e) {
			System.out.println("StandIns: " + e);
		}
		return list;
	}

	/** A device is banned when its MAC address or its phone number is in the setting "banned". */
	static boolean banned(String mac, long tel) {
		for (String entry : setting("banned", "").split(",")) {
			entry = entry.trim();
			if (entry.isEmpty()) continue;
			if (!mac.isEmpty() && entry.equalsIgnoreCase(mac)) return true;
			String digits = entry.replaceAll("[^0-9]", "");
			if (tel != 0 && !digits.isEmpty() && entry.indexOf(':') < 0 && Long.parseLong(digits) == tel) return true;
		}
		return false;
	}

	static int gameVersion() {
		return Integer.parseInt(setting("gameVersion", "1"));
	}

	/** Each line of gifts.txt: item id and count. */
	static List<int[]> gifts() {
		List<int[]> list = new ArrayList<int[]>();
		for (String line : lines("gifts.txt")) {
			String[] a = line.split("\\s+");
			list.add(new int[] { Integer.parseInt(a[0]), Integer.parseInt(a[1]) });
		}
		return list;
	}

	static List<String> notices() {
		return lines("notices.txt");
	}
}
