package kr.co.Zenderex.Slot_II.stubs;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kr.co.Zenderex.Slot_II.Net.Config;

/**
 * Stand-in for the game's own game server, which can't be had here. It listens on loopback at
 * Config.getServerPort() and answers one request per TCP connection, in the frame the client in
 * Net/ builds and checks: int totalLen | AES ciphertext | 16-byte key | long CRC32 of the bytes
 * before it. The plaintext is byte sender, int game id, byte cmd1, byte cmd2 (the result code in
 * a reply), then the body. It keeps users, scores, backups and gifts in memory for this JVM:
 * login (cmd 1/1), rank (3/1), backup save (4/1) and load (4/2), gift list (5/1) and claim (5/2).
 * Banned devices and the newest game version come from StandIns' settings, the gifts each new
 * user gets from gifts.txt.
 */
public class GameServerStandIn implements Runnable {
	static final int RANK_LIST_SIZE = 100;

	static class User {
		int id;
		String mac;
		long tel;
		byte vip, rev, pushAgree;
		String pushId = "";
		boolean ranked;
		byte[] phone4 = new byte[4];
		byte charNo;
		int[] money = new int[13];
		int[] best = new int[13];
		byte[] backup;
		List<Gift> gifts = new ArrayList<Gift>();
	}

	static class Gift {
		String uuid = UUID.randomUUID().toString();
		int itemId, count;
	}

	/** A reply before framing: cmd1, result code and body. */
	static class Reply {
		byte cmd1, code;
		byte[] body;

		Reply(int cmd1, int code, byte[] body) {
			this.cmd1 = (byte) cmd1;
			this.code = (byte) code;
			this.body = body.length == 0 ? new byte[1] : body;
		}
	}

	final ServerSocket server;
	final List<User> users = new ArrayList<User>();
	final SecureRandom random = new SecureRandom();
	int nextId = 1;

	GameServerStandIn(ServerSocket server) {
		this.server = server;
	}

	static void start() throws IOException {
		ServerSocket server = new ServerSocket(Config.getServerPort(), 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(new GameServerStandIn(server), "GameServerStandIn");
		thread.setDaemon(true);
		thread.start();
	}

	/** Serves the connections one after another, so the state needs no locking. */
	public void run() {
		while (true) {
			try (Socket socket = server.accept()) {
				socket.setSoTimeout(5000);
				DataInputStream in = new DataInputStream(socket.getInputStream());
				byte[] reply = frame(answer(in));
				DataOutputStream out = new DataOutputStream(socket.getOutputStream());
				out.write(reply);
				out.flush();
			} catch (Exception e) {
				System.out.println("GameServerStandIn: " + e);
			}
		}
	}

	/** Reads and checks one request frame and answers it; frame errors get cmd1 0 and the client's SC_COMM_F_* code. */
	Reply answer(DataInputStream in) throws Exception {
		int totalLen = in.readInt();
		if (totalLen < 4 + 16 + 16 + 8 || totalLen > 102400) return new Reply(0, 1, new byte[0]);
		byte[] data = new byte[totalLen];
		ByteBuffer.wrap(data).putInt(totalLen);
		in.readFully(data, 4, totalLen - 4);

		CRC32 crc = new CRC32();
		crc.update(data, 0, totalLen - 8);
		if (crc.getValue() != ByteBuffer.wrap(data, totalLen - 8, 8).getLong()) return new Reply(0, 2, new byte[0]);

		byte[] plain;
		try {
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(data, totalLen - 24, 16, "AES"));
			plain = cipher.doFinal(data, 4, totalLen - 28);
		} catch (Exception e) {
			return new Reply(0, 3, new byte[0]);
		}
		if (plain.length < 7) return new Reply(0, 7, new byte[0]);
		ByteBuffer b = ByteBuffer.wrap(plain);
		if (b.get() != Config.C2S) return new Reply(0, 4, new byte[0]);
		if (b.getInt() != Config.GAME_ID) return new Reply(0, 5, new byte[0]);
		int cmd1 = b.get(), cmd2 = b.get();
		try {
			switch (cmd1 * 10 + cmd2) {
			case 11: return login(b);
			case 31: return rank(b);
			case 41: return save(b);
			case 42: return load(b);
			case 51: return giftList(b);
			case 52: return giftClaim(b);
			}
			return new Reply(0, 6, new byte[0]);
		} catch (RuntimeException e) {
			// a body too short or malformed: each command's own error code
			System.out.println("GameServerStandIn: bad body for " + cmd1 + "/" + cmd2 + ": " + e);
			switch (cmd1) {
			case 1: return new Reply(1, 17, new byte[0]);
			case 3: return new Reply(3, 11, new byte[0]);
			case 4: return new Reply(4, cmd2 == 1 ? 11 : 23, new byte[0]);
			default: return new Reply(5, cmd2 == 1 ? 12 : 22, new byte[0]);
			}
		}
	}

	/** Encrypts the reply under a fresh key and frames it the way SocketNetwork.parser checks it. */
	byte[] frame(Reply r) throws Exception {
		ByteBuffer plain = ByteBuffer.allocate(7 + r.body.length);
		plain.put(Config.S2C).putInt(Config.GAME_ID).put(r.cmd1).put(r.code).put(r.body);
		byte[] key = new byte[16];
		random.nextBytes(key);
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
		byte[] enc = cipher.doFinal(plain.array());
		int totalLen = 4 + enc.length + 16 + 8;
		ByteBuffer out = ByteBuffer.allocate(totalLen);
		out.putInt(totalLen).put(enc).put(key);
		CRC32 crc = new CRC32();
		crc.update(out.array(), 0, totalLen - 8);
		out.putLong(crc.getValue());
		return out.array();
	}

	User user(int id) {
		for (User u : users) {
			if (u.id == id) return u;
		}
		return null;
	}

	static byte[] bytes(ByteBuffer b, int len) {
		byte[] a = new byte[len];
		b.get(a);
		return a;
	}

	/** Login: check byte (1 new, 2 returning), MAC, phone number, version, country, store, [push agree, push id]. */
	Reply login(ByteBuffer b) {
		byte check = b.get();
		int macLen = b.getInt();
		if (macLen < 0 || macLen > b.remaining()) return new Reply(1, 12, new byte[0]);
		String mac = new String(bytes(b, macLen), StandardCharsets.UTF_8);
		long tel = b.getLong();
		short version = b.getShort();
		b.getShort(); // country
		b.get(); // store
		byte pushAgree = 0;
		String pushId = null;
		if (check == 1) {
			pushAgree = b.get();
			int pushLen = b.getInt();
			if (pushLen < 0 || pushLen > b.remaining()) return new Reply(1, 13, new byte[0]);
			pushId = new String(bytes(b, pushLen), StandardCharsets.UTF_8);
		}
		if (mac.isEmpty() && tel == 0) return new Reply(1, 14, new byte[0]);
		if (StandIns.banned(mac, tel)) return new Reply(1, 16, new byte[0]);

		User u = null;
		for (User each : users) {
			if (each.mac.equals(mac) && each.tel == tel) u = each;
		}
		if (u == null) {
			u = new User();
			u.id = nextId++;
			u.mac = mac;
			u.tel = tel;
			for (int[] g : StandIns.gifts()) {
				Gift gift = new Gift();
				gift.itemId = g[0];
				gift.count = g[1];
				u.gifts.add(gift);
			}
			users.add(u);
			System.out.println("GameServerStandIn: new user " + u.id + " for " + mac + " / " + tel);
		}
		if (pushId != null) {
			u.pushAgree = pushAgree;
			u.pushId = pushId;
		}
		ByteBuffer body = ByteBuffer.allocate(6);
		body.putInt(u.id).put(u.vip).put(u.rev);
		return new Reply(1, version < StandIns.gameVersion() ? 11 : 10, body.array());
	}

	/** Rank: stores the user's money and best money and answers both rankings. */
	Reply rank(ByteBuffer b) {
		User me = user(b.getInt());
		if (me == null) return new Reply(0, 8, new byte[0]);
		b.get(me.phone4);
		me.charNo = b.get();
		for (int i = 0; i < 13; i++) me.money[i] = b.getInt();
		for (int i = 0; i < 13; i++) me.best[i] = b.getInt();
		me.ranked = true;

		List<User> byMoney = new ArrayList<User>();
		for (User u : users) {
			if (u.ranked) byMoney.add(u);
		}
		List<User> byBest = new ArrayList<User>(byMoney);
		byMoney.sort((x, y) -> compare(y.money, x.money));
		byBest.sort((x, y) -> compare(y.best, x.best));
		int moneyCount = Math.min(byMoney.size(), RANK_LIST_SIZE);
		ByteBuffer body = ByteBuffer.allocate(16 + 2 * moneyCount * 61);
		body.putInt(byMoney.indexOf(me) + 1).putInt(byBest.indexOf(me) + 1);
		body.putInt(moneyCount);
		for (int i = 0; i < moneyCount; i++) entry(body, byMoney.get(i), byMoney.get(i).money);
		body.putInt(moneyCount);
		for (int i = 0; i < moneyCount; i++) entry(body, byBest.get(i), byBest.get(i).best);
		return new Reply(3, 10, body.array());
	}

	/** Compares two big numbers of base-10000 limbs, limb 0 the lowest. */
	static int compare(int[] x, int[] y) {
		for (int i = x.length - 1; i >= 0; i--) {
			if (x[i] != y[i]) return Integer.compare(x[i], y[i]);
		}
		return 0;
	}

	static void entry(ByteBuffer body, User u, int[] score) {
		body.putInt(u.id).put(u.phone4).put(u.charNo);
		for (int s : score) body.putInt(s);
	}

	/** Backup: user id, data size, data; the stand-in keeps the latest backup of each user. */
	Reply save(ByteBuffer b) {
		User u = user(b.getInt());
		if (u == null) return new Reply(0, 8, new byte[0]);
		int size = b.getInt();
		if (size < 0 || size > b.remaining()) return new Reply(4, 11, new byte[0]);
		u.backup = bytes(b, size);
		return new Reply(4, 10, new byte[0]);
	}

	/** Restore: hands back the backup once (size, data); code 21 when it holds none. */
	Reply load(ByteBuffer b) {
		User u = user(b.getInt());
		if (u == null) return new Reply(0, 8, new byte[0]);
		if (u.backup == null) return new Reply(4, 21, new byte[0]);
		ByteBuffer body = ByteBuffer.allocate(4 + u.backup.length);
		body.putInt(u.backup.length).put(u.backup);
		u.backup = null;
		return new Reply(4, 20, body.array());
	}

	/** Gift list: count (-1 for an empty box, which the client shows as "no gifts"), then 36-byte id, item, count. */
	Reply giftList(ByteBuffer b) {
		User u = user(b.getInt());
		if (u == null) return new Reply(0, 8, new byte[0]);
		ByteBuffer body = ByteBuffer.allocate(4 + u.gifts.size() * 44);
		body.putInt(u.gifts.isEmpty() ? -1 : u.gifts.size());
		for (Gift g : u.gifts) {
			body.put(g.uuid.getBytes(StandardCharsets.US_ASCII)).putInt(g.itemId).putInt(g.count);
		}
		return new Reply(5, 10, body.array());
	}

	/** Gift claim: user id, 36-byte id; the gift is gone afterwards; VIP (4) and revival (5) passes set the user's flags. */
	Reply giftClaim(ByteBuffer b) {
		User u = user(b.getInt());
		if (u == null) return new Reply(0, 8, new byte[0]);
		String uuid = new String(bytes(b, 36), StandardCharsets.US_ASCII).trim();
		for (Gift g : u.gifts) {
			if (g.uuid.equals(uuid)) {
				u.gifts.remove(g);
				if (g.itemId == 4) u.vip = 1;
				if (g.itemId == 5) u.rev = 1;
				return new Reply(5, 20, new byte[0]);
			}
		}
		return new Reply(5, 21, new byte[0]);
	}
}
