// Part of the backend stand-in: the consultation with a doctor. Stores the patients' friends
// (persons concerned) and the consultations ("themes"); createTheme opens one group room per consultation on the IM
// server (<groupId>@conference.localhost) as the doctor's side and invites the patient. The doctor is a second XMPP
// client the stand-in drives (claim, reply, advise, close: Java methods and standin/doctor/<action>?themeId=..&text=..).
// Also the IM file store: POST chatfiles/ (multipart part "file") -> {entities:[{uuid,share-secret}]}, GET chatfiles/<uuid>
// with the share-secret header.
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.DefaultPacketExtension;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.StringUtils;
import org.jivesoftware.smackx.Form;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.jivesoftware.smackx.muc.MultiUserChat;

public final class ConsultEndpoints {
	/** Theme status: waiting for a doctor, claimed, closed. */
	static final int WAITING = 1, CLAIMED = 2, CLOSED = 4;
	private final BackendServer backend;
	private final Gson gson = new Gson();
	private final Map<String, List<Map<String, Object>>> friendsByUser = new HashMap<>();
	/** all consultations, oldest first (the main screen reads them too) */
	final Map<Long, Theme> themes = new LinkedHashMap<>();
	private final Map<String, byte[]> chatFiles = new HashMap<>();
	private final Map<String, String> chatFileSecrets = new HashMap<>();
	private final long groupBase = System.currentTimeMillis() * 1000;
	private long nextFriendId = 1, nextThemeId = 1;
	private XMPPConnection doctor;
	private String doctorName;

	static final class Theme {
		long id, createTime, claimedTime, lastCT;
		int productType, status = WAITING, lastClientType = 1;
		String content, attach, imGroupId;
		BackendServer.User patient;
		Map<String, Object> friend;
		MultiUserChat room;
		/** What the doctor received in the room: the JSON each message carries (or {"body":text}). */
		final List<JsonObject> received = new CopyOnWriteArrayList<>();
	}

	private ConsultEndpoints(BackendServer backend) {
		this.backend = backend;
	}

	/** Adds the consultation endpoints to the backend (called from its constructor). */
	static void register(BackendServer b) {
		ConsultEndpoints c = b.addArea(new ConsultEndpoints(b));
		b.auth("patient/my/myPatientFriend", c::myPatientFriend);
		b.auth("patient/my/addMyPatientFriend", c::addMyPatientFriend);
		b.auth("patient/theme/createTheme", c::createTheme);
		b.auth("patient/theme/getTheme", call -> c.themeReply(call, c.theme(call)));
		b.auth("patient/theme/getByGroupId", call -> c.themeReply(call, c.themeByGroup(call.get("groupId"))));
		b.auth("patient/theme/getThemeTime", c::getThemeTime);
		b.auth("patient/theme/getThemes", c::getThemes);
		b.auth("patient/theme/updateLastCT", c::updateLastCT);
		b.server.createContext("/chatfiles/", c::chatFile);
		b.server.createContext("/standin/doctor/", c::doctorAction);
	}

	/** The consultation side of this backend. */
	public static ConsultEndpoints of(BackendServer b) {
		return b.area(ConsultEndpoints.class);
	}



	// ---- persons concerned

	private Map<String, Object> myPatientFriend(BackendServer.Call c) {
		return ok(friendsByUser.getOrDefault(c.user.userId, new ArrayList<>()));
	}

	/** born is yyyy-MM. */
	private Map<String, Object> addMyPatientFriend(BackendServer.Call c) {
		String title = c.get("title"), born = c.get("born");
		Matcher m = Pattern.compile("(\\d{4})-(\\d{2})").matcher(born == null ? "" : born);
		if (title == null || title.isEmpty() || !m.matches()) {
			return error(1006, "Title and born (yyyy-MM) required");
		}
		int year = Integer.parseInt(m.group(1)), month = Integer.parseInt(m.group(2));
		Map<String, Object> f = new LinkedHashMap<>();
		f.put("id", nextFriendId++);
		f.put("patientId", Long.parseLong(c.user.userId));
		f.put("title", title);
		f.put("gender", (int) c.num("gender", 0));
		f.put("bornYear", year);
		f.put("bornMonth", month);
		f.put("age", Period.between(LocalDate.of(year, month, 1), LocalDate.now()).getYears() + "岁");
		friendsByUser.computeIfAbsent(c.user.userId, k -> new ArrayList<>()).add(f);
		return ok(f);
	}

	// ---- consultations

	private Map<String, Object> createTheme(BackendServer.Call c) {
		Map<String, Object> friend = null;
		for (Map<String, Object> f : friendsByUser.getOrDefault(c.user.userId, new ArrayList<>())) {
			if (String.valueOf(f.get("id")).equals(c.get("patientFriendId"))) {
				friend = f;
			}
		}
		if (friend == null) {
			return error(1010, "No such person concerned");
		}
		if (c.get("content") == null || c.get("content").trim().isEmpty()) {
			return error(1006, "Content required");
		}
		Theme t = new Theme();
		t.id = nextThemeId++;
		t.patient = c.user;
		t.friend = friend;
		t.productType = (int) c.num("productType", 1);
		t.content = c.get("content");
		t.attach = c.get("attachs");
		t.createTime = t.lastCT = System.currentTimeMillis();
		t.imGroupId = String.valueOf(groupBase + t.id);
		try {
			openRoom(t);
		} catch (XMPPException e) {
			return error(1011, "IM group not created: " + e);
		}
		themes.put(t.id, t);
		return ok(themeJson(t));
	}

	/** The doctor's side creates the consultation's room (join + instant-room form) and invites the patient. */
	private void openRoom(Theme t) throws XMPPException {
		XMPPConnection x = doctor();
		if (x == null) {
			return;
		}
		MultiUserChat muc = new MultiUserChat(x, t.imGroupId + "@conference.localhost");
		DiscussionHistory none = new DiscussionHistory();
		none.setMaxStanzas(0);
		muc.join(doctorName, null, none, 10_000);
		muc.sendConfigurationForm(new Form(Form.TYPE_SUBMIT));
		muc.addMessageListener(p -> {
			Message m = (Message) p;
			if (m.getFrom() == null || m.getFrom().endsWith("/" + doctorName)) {
				return;
			}
			PacketExtension ext = m.getExtension("em", "urn:rhhealth:im");
			String json = ext instanceof DefaultPacketExtension ? ((DefaultPacketExtension) ext).getValue("json") : null;
			JsonObject o = json != null ? JsonParser.parseString(json).getAsJsonObject() : new JsonObject();
			if (json == null && m.getBody() == null) {
				return;
			}
			if (json == null) {
				o.addProperty("body", m.getBody());
			}
			t.received.add(o);
		});
		muc.invite(t.patient.hxImUName + "@localhost", "consultation " + t.id);
		t.room = muc;
	}

	/** The doctor's IM connection (account made on first use); null when no IM server is set. */
	private synchronized XMPPConnection doctor() throws XMPPException {
		XMPPConnection x = BackendServer.imConnection();
		if (x == null) {
			return null;
		}
		if (doctor != null && doctor.isAuthenticated()) {
			return doctor;
		}
		SmackConfiguration.setLocalSocks5ProxyEnabled(false);
		x.connect();
		String name = "doctor" + Long.toString(groupBase, 36), pwd = "doctorpw";
		try {
			x.getAccountManager().createAccount(name, pwd);
		} catch (XMPPException e) {
			// made by an earlier run on the same server
		}
		x.login(name, pwd, "desk");
		doctor = x;
		doctorName = name;
		return x;
	}

	private Theme theme(BackendServer.Call c) {
		return themes.get(c.num("themeId", -1));
	}

	private Theme themeByGroup(String groupId) {
		for (Theme t : themes.values()) {
			if (t.imGroupId.equals(groupId)) {
				return t;
			}
		}
		return null;
	}

	/** Null when t is the caller's own consultation, else the error reply 1010 (another's or none). */
	private static Map<String, Object> refused(BackendServer.Call c, Theme t) {
		return t == null || t.patient != c.user ? error(1010, "No such consultation") : null;
	}

	private Map<String, Object> themeReply(BackendServer.Call c, Theme t) {
		Map<String, Object> refused = refused(c, t);
		return refused != null ? refused : ok(themeJson(t));
	}

	private Map<String, Object> themeJson(Theme t) {
		BackendServer.User u = t.patient;
		Map<String, Object> patient = new LinkedHashMap<>();
		patient.put("id", Long.parseLong(u.userId));
		patient.put("nick", u.nick);
		patient.put("headLogo", u.regionIconUrl);
		patient.put("smallHeadLogo", u.userIconUrl);
		patient.put("name", u.nick);
		patient.put("gender", "ERHMale".equals(u.sex) ? 1 : "ERHFemale".equals(u.sex) ? 2 : 0);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("id", t.id);
		m.put("patient", patient);
		m.put("patientFriend", t.friend);
		m.put("productType", t.productType);
		m.put("content", t.content);
		m.put("createTime", t.createTime);
		m.put("attach", t.attach);
		m.put("status", t.status);
		m.put("imGroupId", t.imGroupId);
		m.put("lastClientType", t.lastClientType);
		return m;
	}

	private Map<String, Object> getThemeTime(BackendServer.Call c) {
		Theme t = theme(c);
		if (refused(c, t) != null) {
			return refused(c, t);
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("id", t.id);
		m.put("productType", t.productType);
		m.put("createTime", t.createTime);
		m.put("claimedTime", t.claimedTime);
		m.put("systemTime", System.currentTimeMillis());
		m.put("content", t.content);
		return ok(m);
	}

	/** The caller's consultations of one product type, newest first, one page. */
	private Map<String, Object> getThemes(BackendServer.Call c) {
		List<Map<String, Object>> all = new ArrayList<>();
		for (Theme t : themes.values()) {
			if (t.patient == c.user
					&& (c.get("productType") == null || String.valueOf(t.productType).equals(c.get("productType")))) {
				all.add(0, themeJson(t));
			}
		}
		return ok(page(all, c, "pageNo", 1, 20));
	}

	/** The patient wrote last (client type 1). */
	private Map<String, Object> updateLastCT(BackendServer.Call c) {
		Theme t = theme(c);
		if (refused(c, t) != null) {
			return refused(c, t);
		}
		t.lastCT = System.currentTimeMillis();
		t.lastClientType = 1;
		return ok(null);
	}

	// ---- the doctor (Java methods for tests, and standin/doctor/<action>)

	private Theme known(long themeId) {
		synchronized (backend) {
			Theme t = themes.get(themeId);
			if (t == null) {
				throw new IllegalArgumentException("no consultation " + themeId);
			}
			return t;
		}
	}

	/** The consultation as the stand-in stores it: status, imGroupId, content, attach, patientFriendId. */
	public Map<String, Object> theme(long themeId) {
		Theme t = known(themeId);
		synchronized (backend) {
			Map<String, Object> m = themeJson(t);
			m.put("patientFriendId", t.friend.get("id"));
			return m;
		}
	}

	/** The patient of this phone asks content for a new person concerned titled friend, as the app's two calls do. Returns the consultation's id. */
	public long addTheme(String phone, String friend, String content) {
		synchronized (backend) {
			BackendServer.Call c = new BackendServer.Call();
			c.user = backend.usersByPhone.get(phone);
			c.fields.put("title", friend);
			c.fields.put("born", "1960-01");
			c.fields.put("patientFriendId", String.valueOf(((Map<?, ?>) addMyPatientFriend(c).get("result")).get("id")));
			c.fields.put("content", content);
			return (Long) ((Map<?, ?>) createTheme(c).get("result")).get("id");
		}
	}

	/** The persons concerned stored for the user. */
	public List<Map<String, Object>> friends(String userId) {
		synchronized (backend) {
			return new ArrayList<>(friendsByUser.getOrDefault(userId, new ArrayList<>()));
		}
	}

	/** What the doctor has received in the consultation's room so far (each message's JSON). */
	public List<JsonObject> received(long themeId) {
		return new ArrayList<>(known(themeId).received);
	}

	/** Whether the patient is in the consultation's room (the doctor sees it among the occupants). */
	public boolean patientInRoom(long themeId) {
		Theme t = known(themeId);
		if (t.room == null) {
			return false;
		}
		for (java.util.Iterator<String> it = t.room.getOccupants(); it.hasNext();) {
			if (it.next().endsWith("/" + t.patient.hxImUName)) {
				return true;
			}
		}
		return false;
	}

	/** The doctor claims the consultation: status claimed, the 48 h start, and the claimed command to the room. */
	public void claim(long themeId) throws XMPPException {
		Theme t = known(themeId);
		synchronized (backend) {
			t.status = CLAIMED;
			t.claimedTime = System.currentTimeMillis();
		}
		send(t, "CMD", body("action", "ERHThemeStatusClaimed"), new JsonObject());
	}

	/** The doctor writes in the consultation. */
	public void reply(long themeId, String text) throws XMPPException {
		send(known(themeId), "TXT", body("msg", text), ext(known(themeId), "EXT_TYPE_NORMAL"));
	}

	/** The doctor's treatment advice (the chat then offers the advice button). */
	public void advise(long themeId, String text) throws XMPPException {
		send(known(themeId), "TXT", body("msg", text), ext(known(themeId), "EXT_TYPE_RECOMMENDATION"));
	}

	/** The doctor sends a picture: stored in the chat file store, sent as an image message carrying its URL and secret. */
	public void sendImage(long themeId, byte[] jpeg) throws XMPPException {
		String[] stored = storeChatFile(jpeg);
		String id = stored[0], secret = stored[1];
		JsonObject body = body("filename", id + ".jpg");
		body.addProperty("url", backend.url() + "chatfiles/" + id);
		body.addProperty("secret", secret);
		body.addProperty("thumb", backend.url() + "chatfiles/" + id);
		body.addProperty("thumb_secret", secret);
		send(known(themeId), "IMAGE", body, ext(known(themeId), "EXT_TYPE_NORMAL"));
	}

	/** The doctor closes the consultation. */
	public void close(long themeId) {
		Theme t = known(themeId);
		synchronized (backend) {
			t.status = CLOSED;
		}
	}

	private static JsonObject body(String key, String value) {
		JsonObject b = new JsonObject();
		b.addProperty(key, value);
		return b;
	}

	private JsonObject ext(Theme t, String type) {
		JsonObject ext = new JsonObject();
		ext.addProperty("EXT_TYPE", type);
		JsonObject data = new JsonObject();
		data.addProperty("expertName", doctorName);
		data.addProperty("themeId", String.valueOf(t.id));
		data.addProperty("userName", t.patient.nick);
		ext.add("EXT_DATA", data);
		return ext;
	}

	/** A group message in the IM stand-in's wire form: the message JSON in <em xmlns="urn:rhhealth:im">. */
	private void send(Theme t, String type, JsonObject body, JsonObject ext) throws XMPPException {
		if (t.room == null) {
			throw new IllegalStateException("consultation " + t.id + " has no IM room");
		}
		JsonObject json = new JsonObject();
		json.addProperty("msg_id", UUID.randomUUID().toString());
		json.addProperty("timestamp", System.currentTimeMillis());
		json.addProperty("type", type);
		json.addProperty("chat_type", "GroupChat");
		json.add("body", body);
		json.add("ext", ext);
		Message m = t.room.createMessage();
		m.setBody(body.has("msg") ? body.get("msg").getAsString() : "[" + type + "]");
		final String xml = "<em xmlns=\"urn:rhhealth:im\"><json>" + StringUtils.escapeForXML(json.toString()) + "</json></em>";
		m.addExtension(new PacketExtension() {
			public String getElementName() {
				return "em";
			}

			public String getNamespace() {
				return "urn:rhhealth:im";
			}

			public String toXML() {
				return xml;
			}
		});
		t.room.sendMessage(m);
	}

	private void doctorAction(HttpExchange ex) throws IOException {
		try {
			String action = ex.getRequestURI().getPath().substring("/standin/doctor/".length());
			Map<String, String> q = BackendServer.query(ex);
			long id = BackendServer.num(q.get("themeId"), "themeId");
			switch (action) {
			case "claim":
				claim(id);
				break;
			case "reply":
				reply(id, q.getOrDefault("text", ""));
				break;
			case "advise":
				advise(id, q.getOrDefault("text", ""));
				break;
			case "close":
				close(id);
				break;
			default:
				send(ex, 404, "No such action: " + action);
				return;
			}
			send(ex, 200, gson.toJson(ok(null)));
		} catch (IllegalArgumentException | IllegalStateException | XMPPException e) {
			send(ex, 200, gson.toJson(error(1010, String.valueOf(e.getMessage()))));
		} finally {
			ex.close();
		}
	}

	// ---- the IM file store

	private void chatFile(HttpExchange ex) throws IOException {
		try {
			String uuid = ex.getRequestURI().getPath().substring("/chatfiles/".length());
			if ("POST".equals(ex.getRequestMethod())) {
				String type = ex.getRequestHeaders().getFirst("Content-Type");
				BackendServer.Call call = new BackendServer.Call();
				BackendServer.readMultipart(ex.getRequestBody().readAllBytes(), type == null ? "" : type, call);
				if (call.file == null) {
					send(ex, 400, "No file part");
					return;
				}
				String[] stored = storeChatFile(call.file);
				JsonObject entity = new JsonObject();
				entity.addProperty("uuid", stored[0]);
				entity.addProperty("share-secret", stored[1]);
				JsonArray entities = new JsonArray();
				entities.add(entity);
				JsonObject reply = new JsonObject();
				reply.add("entities", entities);
				send(ex, 200, reply.toString());
				return;
			}
			byte[] data;
			String secret;
			synchronized (chatFiles) {
				data = chatFiles.get(uuid);
				secret = chatFileSecrets.get(uuid);
			}
			if (data == null) {
				send(ex, 404, "No such file");
			} else if (!secret.equals(ex.getRequestHeaders().getFirst("share-secret"))) {
				send(ex, 401, "Wrong share-secret");
			} else {
				BackendServer.send(ex, 200, "application/octet-stream", data);
			}
		} finally {
			ex.close();
		}
	}

	/** Keeps the file in the chat file store under a new uuid with a new share secret: {uuid, secret}. */
	private String[] storeChatFile(byte[] data) {
		String id = UUID.randomUUID().toString(), secret = UUID.randomUUID().toString().replace("-", "");
		synchronized (chatFiles) {
			chatFiles.put(id, data);
			chatFileSecrets.put(id, secret);
		}
		return new String[] { id, secret };
	}

	/** The stored chat file (for tests), or null. */
	public byte[] chatFile(String uuid) {
		synchronized (chatFiles) {
			return chatFiles.get(uuid);
		}
	}

	private static void send(HttpExchange ex, int status, String text) throws IOException {
		BackendServer.send(ex, status, status == 200 ? "application/json; charset=utf-8" : "text/plain",
				text.getBytes(StandardCharsets.UTF_8));
	}
}
