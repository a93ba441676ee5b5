// Part of the backend stand-in: the SNS community under healthSNS/.
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.page;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.imageio.ImageIO;

/**
 * The community store: sections, posts (with their pinned flag and images), comments and replies to them, praises,
 * collections and follows per user. Answers are {code, msg, data}; auth/... calls need the login token (else 1014),
 * visitor/... calls take it when given (to mark what the caller follows, praised or collected). Pages are 0-based
 * (offset = pageNo * pageSize). Other community members act through the Java methods (addSection, post, reply).
 */
public final class SnsEndpoints {
	private static final String BASE = "healthSNS/";

	private final BackendServer server;
	private final Map<Long, Section> sections = new LinkedHashMap<>();
	private final Map<Long, Post> posts = new LinkedHashMap<>();
	private final Map<Long, Reply> replies = new LinkedHashMap<>();
	/** userId -> collected post ids, latest first */
	private final Map<String, LinkedHashSet<Long>> collections = new HashMap<>();
	private long nextId = 1;
	private long clock = System.currentTimeMillis();

	static final class Section {
		long id;
		String name, imagePath;
		final Set<String> followers = new LinkedHashSet<>();
	}

	static final class Post {
		long id, sectionId, time;
		String title, content, userId, userName, userLogo, lastReplyTime;
		boolean pinned;
		final List<String> images = new ArrayList<>();
		final Set<String> praisers = new LinkedHashSet<>();
	}

	static final class Reply {
		long id, postId, parentId;
		String content, userId, userName, userLogo, repliedUserId, replyDate;
	}

	private SnsEndpoints(BackendServer server) {
		this.server = server;
	}

	/** Adds the community endpoints to the server. */
	static void register(BackendServer server) {
		SnsEndpoints s = server.addArea(new SnsEndpoints(server));
		s.put("visitor/querySection", s::querySection);
		s.put("visitor/queryTopic", s::queryTopic);
		s.put("visitor/sectionIndex", s::sectionIndex);
		s.put("visitor/getTopic", s::getTopic);
		s.put("visitor/queryComment", s::queryComment);
		s.auth("auth/addSection", s::addSection);
		s.auth("auth/pariseTopic", s::pariseTopic);
		s.auth("auth/collectTopic", s::collectTopic);
		s.auth("auth/uncollectTopic", s::uncollectTopic);
		s.auth("auth/addComment", c -> s.addReply(c, 0));
		s.auth("auth/addReply", c -> s.addReply(c, c.num("parentId", -1)));
		s.auth("auth/replyMine", s::replyMine);
		s.auth("auth/delComment", s::delComment);
		s.auth("auth/queryCollectTopic", s::queryCollectTopic);
	}

	/** The community of this server. */
	public static SnsEndpoints of(BackendServer server) {
		return server.area(SnsEndpoints.class);
	}

	private void put(String path, Function<BackendServer.Call, Map<String, Object>> endpoint) {
		server.endpoints.put(BASE + path, endpoint);
	}

	private void auth(String path, Function<BackendServer.Call, Map<String, Object>> endpoint) {
		server.auth(BASE + path, endpoint);
	}

	// ---- what other community members and the operators do (for tests and tools)

	/** A new section; returns its id. */
	public long addSection(String name) {
		synchronized (server) {
			Section s = new Section();
			s.id = nextId++;
			s.name = name;
			s.imagePath = picture();
			sections.put(s.id, s);
			return s.id;
		}
	}

	/** A member posts into a section with imageCount pictures; pinned posts head the section page. Returns the post id. */
	public long post(long sectionId, String userName, String title, String content, int imageCount, boolean pinned) {
		synchronized (server) {
			if (!sections.containsKey(sectionId)) {
				throw new IllegalArgumentException("no section " + sectionId);
			}
			Post p = new Post();
			p.id = nextId++;
			p.sectionId = sectionId;
			p.userId = "m-" + userName;
			p.userName = userName;
			p.title = title;
			p.content = content;
			p.pinned = pinned;
			p.time = tick();
			p.lastReplyTime = date(p.time);
			for (int i = 0; i < imageCount; i++) {
				p.images.add(picture());
			}
			posts.put(p.id, p);
			return p.id;
		}
	}

	/** A member replies to a post (parentId 0) or to a reply; returns the reply id. */
	public long reply(long postId, long parentId, String userName, String content) {
		synchronized (server) {
			Reply r = newReply(postId, parentId, content);
			r.userId = "m-" + userName;
			r.userName = userName;
			return r.id;
		}
	}

	/** Ids of the users who have the post in their collection. */
	public List<String> collectors(long postId) {
		synchronized (server) {
			List<String> users = new ArrayList<>();
			for (Map.Entry<String, LinkedHashSet<Long>> e : collections.entrySet()) {
				if (e.getValue().contains(postId)) {
					users.add(e.getKey());
				}
			}
			return users;
		}
	}

	/** Texts of the post's comments and replies, oldest first. */
	public List<String> replyTexts(long postId) {
		synchronized (server) {
			List<String> texts = new ArrayList<>();
			for (Reply r : replies.values()) {
				if (r.postId == postId) {
					texts.add(r.content);
				}
			}
			return texts;
		}
	}

	/** The sections as the health SDK recommends them: {name, imgUrl, goUrl = the section id that its section page opens}. */
	List<Map<String, Object>> topics() {
		synchronized (server) {
			List<Map<String, Object>> list = new ArrayList<>();
			for (Section s : sections.values()) {
				list.add(Map.of("name", s.name, "imgUrl", s.imagePath, "goUrl", String.valueOf(s.id)));
			}
			return list;
		}
	}

	// ---- endpoints

	private Map<String, Object> querySection(BackendServer.Call c) {
		List<Object> list = new ArrayList<>();
		for (Section s : sections.values()) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("id", s.id);
			m.put("name", s.name);
			m.put("imagePath", s.imagePath);
			list.add(m);
		}
		return ok(list);
	}

	/** Latest reply (or post) first; only the section's posts when sectionId is given. */
	private Map<String, Object> queryTopic(BackendServer.Call c) {
		long sectionId = c.num("sectionId", -1);
		List<Post> list = new ArrayList<>();
		for (Post p : posts.values()) {
			if (sectionId < 0 || p.sectionId == sectionId) {
				list.add(p);
			}
		}
		list.sort((a, b) -> Long.compare(b.time, a.time));
		return ok(items(list, c, p -> postItem(p, c.user)));
	}

	private Map<String, Object> sectionIndex(BackendServer.Call c) {
		Section s = sections.get(c.num("id", -1));
		if (s == null) {
			return error(2001, "No such section");
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("imagePath", s.imagePath);
		m.put("name", s.name);
		m.put("userSectionNum", s.followers.size());
		m.put("attention", c.user != null && s.followers.contains(c.user.userId));
		List<Object> top = new ArrayList<>();
		for (Post p : posts.values()) {
			if (p.sectionId == s.id && p.pinned) {
				Map<String, Object> t = new LinkedHashMap<>();
				t.put("id", p.id);
				t.put("title", p.title);
				t.put("lastReplyTime", p.lastReplyTime);
				top.add(t);
			}
		}
		m.put("topTopicList", top);
		return ok(m);
	}

	/** Toggles the caller's follow; data is the new follower count. */
	private Map<String, Object> addSection(BackendServer.Call c) {
		Section s = sections.get(c.num("sectionId", -1));
		if (s == null) {
			return error(2001, "No such section");
		}
		if (!s.followers.remove(c.user.userId)) {
			s.followers.add(c.user.userId);
		}
		return ok((long) s.followers.size());
	}

	private Map<String, Object> getTopic(BackendServer.Call c) {
		Post p = posts.get(c.num("id", -1));
		if (p == null) {
			return error(2002, "No such post");
		}
		Map<String, Object> m = postItem(p, c.user);
		List<Reply> top = comments(p.id);
		m.put("replys", items(top, c, this::reply));
		Map<String, Object> a = ok(m);
		a.put("hasNext", (c.num("pageNo", 0) + 1) * c.num("pageSize", 10) < top.size());
		return a;
	}

	/** The post's comments, oldest first, each with the replies to it. */
	private Map<String, Object> queryComment(BackendServer.Call c) {
		long postId = c.num("postId", -1);
		if (!posts.containsKey(postId)) {
			return error(2002, "No such post");
		}
		return ok(items(comments(postId), c, this::reply));
	}

	/** Toggles the caller's praise; data is the new praise count. */
	private Map<String, Object> pariseTopic(BackendServer.Call c) {
		Post p = posts.get(c.num("id", -1));
		if (p == null) {
			return error(2002, "No such post");
		}
		if (!p.praisers.remove(c.user.userId)) {
			p.praisers.add(c.user.userId);
		}
		return ok((long) p.praisers.size());
	}

	private Map<String, Object> collectTopic(BackendServer.Call c) {
		long postId = c.num("postId", -1);
		if (!posts.containsKey(postId)) {
			return error(2002, "No such post");
		}
		LinkedHashSet<Long> mine = collections.computeIfAbsent(c.user.userId, k -> new LinkedHashSet<>());
		mine.remove(postId);
		LinkedHashSet<Long> latestFirst = new LinkedHashSet<>();
		latestFirst.add(postId);
		latestFirst.addAll(mine);
		collections.put(c.user.userId, latestFirst);
		return ok(true);
	}

	private Map<String, Object> uncollectTopic(BackendServer.Call c) {
		LinkedHashSet<Long> mine = collections.get(c.user.userId);
		if (mine == null || !mine.remove(c.num("postId", -1))) {
			return error(2003, "Post not in your collection");
		}
		return ok(true);
	}

	/** A comment on the post (parentId 0) or a reply to one of its comments or replies. */
	private Map<String, Object> addReply(BackendServer.Call c, long parentId) {
		long postId = c.num("postId", -1);
		if (!posts.containsKey(postId)) {
			return error(2002, "No such post");
		}
		String content = c.get("content");
		if (content == null || content.trim().isEmpty()) {
			return error(2004, "Content required");
		}
		if (parentId < 0 || parentId > 0 && (!replies.containsKey(parentId) || replies.get(parentId).postId != postId)) {
			return error(2005, "No such reply to answer");
		}
		Reply r = newReply(postId, parentId, content);
		r.userId = c.user.userId;
		r.userName = name(c.user);
		r.userLogo = c.user.userIconUrl;
		r.repliedUserId = c.get("repliedUserId");
		return ok(null);
	}

	/** The caller's comments and replies, latest first. */
	private Map<String, Object> replyMine(BackendServer.Call c) {
		List<Reply> mine = new ArrayList<>();
		for (Reply r : replies.values()) {
			if (r.userId.equals(c.user.userId)) {
				mine.add(0, r);
			}
		}
		return ok(items(mine, c, r -> {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("id", r.id);
			m.put("postId", r.postId);
			m.put("content", r.content);
			m.put("replyDate", r.replyDate);
			m.put("userLogo", r.userLogo);
			m.put("userName", r.userName);
			m.put("replyNum", children(r.id).size());
			return m;
		}));
	}

	/** Deletes one of the caller's comments or replies with the replies under it. */
	private Map<String, Object> delComment(BackendServer.Call c) {
		Reply r = replies.get(c.num("id", -1));
		if (r == null || !r.userId.equals(c.user.userId)) {
			return error(2006, "Not your comment");
		}
		delete(r.id);
		return ok(true);
	}

	private Map<String, Object> queryCollectTopic(BackendServer.Call c) {
		List<Post> mine = new ArrayList<>();
		for (long id : collections.getOrDefault(c.user.userId, new LinkedHashSet<>())) {
			if (posts.containsKey(id)) {
				mine.add(posts.get(id));
			}
		}
		return ok(items(mine, c, p -> postItem(p, c.user)));
	}

	// ---- store

	private Reply newReply(long postId, long parentId, String content) {
		Reply r = new Reply();
		r.id = nextId++;
		r.postId = postId;
		r.parentId = parentId;
		r.content = content;
		long t = tick();
		r.replyDate = date(t);
		Post p = posts.get(postId);
		p.time = t;
		p.lastReplyTime = r.replyDate;
		replies.put(r.id, r);
		return r;
	}

	private void delete(long id) {
		for (Reply child : children(id)) {
			delete(child.id);
		}
		replies.remove(id);
	}

	private List<Reply> comments(long postId) {
		List<Reply> list = new ArrayList<>();
		for (Reply r : replies.values()) {
			if (r.postId == postId && r.parentId == 0) {
				list.add(r);
			}
		}
		return list;
	}

	private List<Reply> children(long parentId) {
		List<Reply> list = new ArrayList<>();
		for (Reply r : replies.values()) {
			if (r.parentId == parentId) {
				list.add(r);
			}
		}
		return list;
	}

	private Map<String, Object> postItem(Post p, BackendServer.User user) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("id", p.id);
		m.put("sectionName", sections.get(p.sectionId).name);
		m.put("title", p.title);
		m.put("content", p.content);
		m.put("collect", user != null && collections.getOrDefault(user.userId, new LinkedHashSet<>()).contains(p.id));
		int replyNum = 0;
		for (Reply r : replies.values()) {
			if (r.postId == p.id) {
				replyNum++;
			}
		}
		m.put("replyNum", replyNum);
		m.put("lastReplyTime", p.lastReplyTime);
		m.put("userLogo", p.userLogo);
		m.put("userName", p.userName);
		m.put("userId", p.userId);
		m.put("parise", user != null && p.praisers.contains(user.userId));
		m.put("pariseNum", p.praisers.size());
		List<Object> images = new ArrayList<>();
		for (String url : p.images) {
			Map<String, Object> i = new LinkedHashMap<>();
			i.put("srcUrl", url);
			i.put("preUrl", url);
			i.put("width", 64);
			i.put("height", 48);
			images.add(i);
		}
		m.put("imgInfos", images);
		return m;
	}

	/** A reply with the replies under it, nested. */
	private Map<String, Object> reply(Reply r) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("id", r.id);
		m.put("content", r.content);
		m.put("parentId", r.parentId);
		m.put("orderNo", 1);
		m.put("postId", r.postId);
		m.put("RepliedUserId", r.repliedUserId);
		m.put("replyDate", r.replyDate);
		m.put("userId", r.userId);
		m.put("userLogo", r.userLogo);
		m.put("userName", r.userName);
		List<Object> sub = new ArrayList<>();
		for (Reply child : children(r.id)) {
			sub.add(reply(child));
		}
		m.put("replys", sub);
		return m;
	}

	private static String name(BackendServer.User u) {
		return u.nick != null ? u.nick : u.phone;
	}

	/** Store times move on by at least a minute per event, so the order is plain in dates. */
	private long tick() {
		clock = Math.max(clock + 60000, System.currentTimeMillis());
		return clock;
	}

	private static String date(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
	}

	/** A small PNG kept by the server under files/; returns its URL. */
	private String picture() {
		BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(new Color(Color.HSBtoRGB((nextId % 12) / 12f, 0.5f, 0.9f)));
		g.fillRect(0, 0, 64, 48);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(img, "png", out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		String name = "sns" + nextId++ + ".png";
		server.files.put(name, out.toByteArray());
		server.fileTypes.put(name, "image/png");
		return server.url() + "files/" + name;
	}

	private static Map<String, Object> ok(Object data) {
		return BackendServer.ok("data", data);
	}

	/** Page pageNo (0-based, 10 a page unless pageSize) of the list, each element as item makes it. */
	private static <T> List<Object> items(List<T> list, BackendServer.Call c, Function<T, Object> item) {
		List<Object> out = new ArrayList<>();
		for (T t : page(list, c, "pageNo", 0, 10)) {
			out.add(item.apply(t));
		}
		return out;
	}
}
