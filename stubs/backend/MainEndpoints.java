// Part of the backend stand-in: the main screen and the app's own screens around it.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adverts, the scrolling list of recent consultations (read from ConsultEndpoints), points, the message
 * centre, feedback, message settings, the version check and the drug search (over a fixed product list).
 * What other parties do (the back office placing an advert or a new version, the points system crediting
 * points, the server sending a message) is done through the Java methods below, which tests call.
 */
public final class MainEndpoints {
	private final BackendServer server;
	private final List<Map<String, Object>> adverts = new ArrayList<>();
	/** userId -> messages, newest first */
	private final Map<String, List<Map<String, Object>>> messages = new HashMap<>();
	private final Map<String, Integer> points = new HashMap<>();
	private final List<Map<String, String>> feedback = new ArrayList<>();
	/** userId -> {isShake, isSound} as last set */
	private final Map<String, String[]> messageSettings = new HashMap<>();
	private Map<String, Object> latestVersion;
	private long nextId = 1;
	/** The partners' products the drug search looks through. */
	private static final String[] PRODUCTS = { "阿莫西林胶囊", "布洛芬缓释胶囊", "感冒灵颗粒", "板蓝根颗粒", "维生素C片", "复方甘草片" };

	private MainEndpoints(BackendServer server) {
		this.server = server;
	}

	static void register(BackendServer b) {
		MainEndpoints m = b.addArea(new MainEndpoints(b));
		b.endpoints.put("patient/advert/advertList", m::advertList);
		b.endpoints.put("patient/information/getScrollingInformation", m::scrollingInformation);
		b.auth("health_points/mypoints", m::myPoints);
		b.auth("patient/information/getInformationCenter", m::informationCenter);
		b.auth("patient/information/deleteInformation", m::deleteInformation);
		b.auth("patient/information/updateInformationStatus", m::updateInformationStatus);
		b.auth("patient/information/getInformationUnReadCount", m::unreadCount);
		b.auth("patient/information/saveThemeInformation", m::saveThemeInformation);
		b.endpoints.put("patient/suggestion/save", m::saveSuggestion);
		b.auth("patient/messageSet", m::messageSet);
		b.endpoints.put("patient/checkVersion", m::checkVersion);
		b.endpoints.put("partner/product/search", m::productSearch);
	}

	/** This area's part of the given stand-in. */
	public static MainEndpoints of(BackendServer b) {
		return b.area(MainEndpoints.class);
	}

	// ---- what other parties do (for tests)

	/** The back office places an advert for a client type (1 = this app) at a position of the home page. */
	public void addAdvert(int clientType, int position, String title, String imageUrl, String url) {
		synchronized (server) {
			Map<String, Object> a = new LinkedHashMap<>();
			a.put("clientType", clientType);
			a.put("position", position);
			a.put("seq", adverts.size() + 1);
			a.put("title", title);
			a.put("imageUrl", imageUrl);
			a.put("smallImageUrl", imageUrl);
			a.put("url", url);
			adverts.add(a);
		}
	}

	/** The server sends the user a message; c and mid say what tapping it opens. Returns its id. */
	public long addMessage(String phone, String title, String text, int c, long mid, String url) {
		synchronized (server) {
			Map<String, Object> forward = new LinkedHashMap<>();
			forward.put("c", c);
			forward.put("mid", mid);
			forward.put("url", url);
			return addMessage(userId(phone), title, text, forward);
		}
	}

	/** The user's messages as the app would get them, newest first. */
	public List<Map<String, Object>> messages(String phone) {
		synchronized (server) {
			return new ArrayList<>(messages.getOrDefault(userId(phone), Collections.emptyList()));
		}
	}

	/** The points system credits the user (enabled points and total both grow). */
	public void addPoints(String phone, int n) {
		synchronized (server) {
			points.merge(userId(phone), n, Integer::sum);
		}
	}

	/** Feedback received so far: {mobile, content, type}. */
	public List<Map<String, String>> feedback() {
		synchronized (server) {
			return new ArrayList<>(feedback);
		}
	}

	/** The user's message setting: {isAllowMessage, isShake, isSound}, null if never set. */
	public String[] messageSetting(String phone) {
		synchronized (server) {
			String[] s = messageSettings.get(userId(phone));
			return s == null ? null : s.clone();
		}
	}

	/** The back office publishes a version: updateType 1 = must update, 2 = may update, 0 = no update. */
	public void publishVersion(int updateType, String version, String downloadUrl) {
		synchronized (server) {
			latestVersion = new LinkedHashMap<>();
			latestVersion.put("updateType", updateType);
			latestVersion.put("version", version);
			latestVersion.put("downloadUrl", downloadUrl);
		}
	}

	private String userId(String phone) {
		Map<String, Object> u = server.user(phone);
		if (u == null) {
			throw new IllegalArgumentException("no user " + phone);
		}
		return (String) u.get("userId");
	}

	private long addMessage(String userId, String title, String text, Map<String, Object> forward) {
		Map<String, Object> m = new LinkedHashMap<>();
		long id = nextId++;
		m.put("id", id);
		m.put("title", title);
		m.put("message", text);
		m.put("createTime", System.currentTimeMillis());
		m.put("status", 0);
		m.put("forwardObject", forward);
		messages.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, m);
		return id;
	}

	// ---- endpoints

	private Map<String, Object> advertList(BackendServer.Call c) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map<String, Object> a : adverts) {
			if (String.valueOf(a.get("clientType")).equals(c.get("clientType")) && String.valueOf(a.get("position")).equals(c.get("position"))) {
				list.add(a);
			}
		}
		return BackendServer.ok(list);
	}

	/** The latest questions of all patients, for the free-consult tab's ticker. */
	private Map<String, Object> scrollingInformation(BackendServer.Call c) {
		List<ConsultEndpoints.Theme> themes = new ArrayList<>(ConsultEndpoints.of(server).themes.values());
		Collections.reverse(themes);
		List<Map<String, Object>> list = new ArrayList<>();
		for (ConsultEndpoints.Theme t : themes.subList(0, Math.min(20, themes.size()))) {
			Map<String, Object> f = new LinkedHashMap<>();
			f.put("patientId", Long.parseLong(t.patient.userId));
			f.put("nick", t.patient.nick);
			f.put("headLogo", t.patient.userIconUrl);
			f.put("createTime", String.valueOf(t.createTime));
			list.add(f);
		}
		return BackendServer.ok(list);
	}

	private Map<String, Object> myPoints(BackendServer.Call c) {
		int n = points.getOrDefault(c.user.userId, 0);
		Map<String, Object> d = new LinkedHashMap<>();
		d.put("userId", c.user.userId);
		d.put("userPointsEnable", String.valueOf(n));
		d.put("userPointsTotal", String.valueOf(n));
		return BackendServer.ok("data", d);
	}

	private List<Map<String, Object>> messagesOf(BackendServer.Call c) {
		return messages.computeIfAbsent(c.user.userId, k -> new ArrayList<>());
	}

	private static int unread(List<Map<String, Object>> list) {
		int n = 0;
		for (Map<String, Object> m : list) {
			if (Integer.valueOf(0).equals(m.get("status"))) {
				n++;
			}
		}
		return n;
	}

	private Map<String, Object> informationCenter(BackendServer.Call c) {
		List<Map<String, Object>> all = messagesOf(c);
		Map<String, Object> r = new LinkedHashMap<>();
		r.put("unReadCount", unread(all));
		r.put("list", BackendServer.page(all, c, "pageIndex", 1, 10));
		return BackendServer.ok(r);
	}

	private Map<String, Object> deleteInformation(BackendServer.Call c) {
		Set<String> ids = new HashSet<>();
		for (String id : String.valueOf(c.get("ids")).split(",")) {
			ids.add(id.trim());
		}
		List<Map<String, Object>> all = messagesOf(c);
		if (!all.removeIf(m -> ids.contains(String.valueOf(m.get("id"))))) {
			return BackendServer.error(1010, "No such message");
		}
		return BackendServer.ok(null);
	}

	/** Marks read the message informationId, or every message forwarding to the theme secondId. */
	private Map<String, Object> updateInformationStatus(BackendServer.Call c) {
		String id = c.get("informationId"), second = c.get("secondId");
		for (Map<String, Object> m : messagesOf(c)) {
			@SuppressWarnings("unchecked")
			Map<String, Object> f = (Map<String, Object>) m.get("forwardObject");
			if (String.valueOf(m.get("id")).equals(id) || (second != null && f != null && second.equals(f.get("sid")))) {
				m.put("status", 1);
			}
		}
		return BackendServer.ok(null);
	}

	private Map<String, Object> unreadCount(BackendServer.Call c) {
		return BackendServer.ok(unread(messagesOf(c)));
	}

	/** A chat message arrived for a theme: the message centre gets an entry opening that theme. */
	private Map<String, Object> saveThemeInformation(BackendServer.Call c) {
		Map<String, Object> forward = new LinkedHashMap<>();
		forward.put("c", 3);
		forward.put("mid", c.num("refererId", 0));
		forward.put("sid", c.get("secondId"));
		addMessage(c.user.userId, c.get("name"), c.get("name"), forward);
		return BackendServer.ok(unread(messagesOf(c)));
	}

	private Map<String, Object> saveSuggestion(BackendServer.Call c) {
		if (c.get("content") == null || c.get("content").trim().isEmpty()) {
			return BackendServer.error(1006, "Content required");
		}
		Map<String, String> f = new LinkedHashMap<>();
		f.put("mobile", c.get("mobile"));
		f.put("content", c.get("content"));
		f.put("type", c.get("type"));
		feedback.add(f);
		return BackendServer.ok(null);
	}

	private Map<String, Object> messageSet(BackendServer.Call c) {
		c.user.allowMessage = Boolean.parseBoolean(c.get("isAllowMessage"));
		messageSettings.put(c.user.userId, new String[] { c.get("isAllowMessage"), c.get("isShake"), c.get("isSound") });
		return BackendServer.ok(null);
	}

	/** No update unless a version was published; an app already at that version (the client sends its version name as version_code) gets none either. */
	private Map<String, Object> checkVersion(BackendServer.Call c) {
		Map<String, Object> r = new LinkedHashMap<>();
		if (latestVersion == null || String.valueOf(latestVersion.get("version")).equals(c.get("version_code"))) {
			r.put("updateType", 0);
			r.put("version", c.get("version"));
			r.put("downloadUrl", "");
		} else {
			r.putAll(latestVersion);
		}
		r.put("versionCode", c.get("version_code"));
		return BackendServer.ok(r);
	}

	/** Page pageNo of the products whose name holds the keyword content, each as the {id, content} of the app's ThemeBean. */
	private Map<String, Object> productSearch(BackendServer.Call c) {
		String keyword = c.get("content") == null ? "" : c.get("content").trim();
		List<Map<String, Object>> found = new ArrayList<>();
		for (int i = 0; i < PRODUCTS.length; i++) {
			if (PRODUCTS[i].contains(keyword)) {
				Map<String, Object> p = new LinkedHashMap<>();
				p.put("id", i + 1);
				p.put("content", PRODUCTS[i]);
				found.add(p);
			}
		}
		return BackendServer.ok(BackendServer.page(found, c, "pageNo", 1, 10));
	}
}
