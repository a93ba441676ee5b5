// Part of the backend stand-in: the health-measurement SDK's server (api/RenhURLs paths).
package backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * The SDK posts a bare JSON object (no signature) to base + path and parses
 * {success, errorMsg, data}. Readings, devices and plan settings are kept per phone: the SDK names
 * its user by phone ("phone", or "userId" in RenhHttpReqBase bodies). GSM devices (types 1 cuff,
 * 2 glucometer) send their readings here themselves: {@link #gsmReading} does what such a device does.
 * The health page recommends the SNS community's sections and the links the back office adds ({@link #addLink}).
 */
public final class SdkEndpoints {

	/** phone -> readings, each a RenhBeanHealth as the client parses it */
	private final Map<String, List<Map<String, Object>>> readings = new HashMap<>();
	/** phone -> devices {type, sn, state, name, mac, eqName} */
	private final Map<String, List<Map<String, Object>>> devices = new HashMap<>();
	/** phone -> the UserSetup last sent */
	private final Map<String, JsonObject> setups = new HashMap<>();
	/** the recommended smart devices (list2) and goods (list3), each {name, imgUrl, goUrl} */
	private final List<Map<String, Object>> hardware = new ArrayList<>(), goods = new ArrayList<>();
	private final BackendServer backend;

	private SdkEndpoints(BackendServer backend) {
		this.backend = backend;
	}

	/** Serves the SDK's paths on the server of this backend. */
	static void register(BackendServer backend, HttpServer server) {
		SdkEndpoints sdk = backend.addArea(new SdkEndpoints(backend));
		Map<String, Function<JsonObject, Object>> paths = new LinkedHashMap<>();
		paths.put("app/zbcx/findZbLs", sdk::findReadings);
		paths.put("app/analyse/receiveSingleData", sdk::receiveReadings);
		paths.put("app/device/binding", sdk::bind);
		paths.put("app/device/unbunding", sdk::unbind);
		paths.put("app/device/myDevice", sdk::myDevices);
		paths.put("app/userSetup/getUserSetup", sdk::getSetup);
		paths.put("app/userSetup/setUserSetupAndScanReport", sdk::setSetup);
		paths.put("health/healthPage", sdk::healthPage);
		paths.put("health/getHealthScheme1", sdk::healthScheme);
		paths.put("app/askCount/getSurvey", sdk::survey);
		paths.put("home/GetIndex", b -> new JsonObject());
		for (Map.Entry<String, Function<JsonObject, Object>> p : paths.entrySet()) {
			server.createContext("/" + p.getKey(), ex -> sdk.handle(ex, p.getValue()));
		}
	}

	/** The SDK side of this backend stand-in. */
	public static SdkEndpoints of(BackendServer backend) {
		return backend.area(SdkEndpoints.class);
	}

	// ---- for tests: what the server holds, and what a GSM device does

	/** The readings stored for this phone (copies), newest first. */
	public synchronized List<Map<String, Object>> readings(String phone) {
		return copies(readings, phone);
	}

	/** The devices bound to this phone (copies). */
	public synchronized List<Map<String, Object>> devices(String phone) {
		return copies(devices, phone);
	}

	private static List<Map<String, Object>> copies(Map<String, List<Map<String, Object>>> m, String phone) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> o : list(m, phone)) {
			out.add(new LinkedHashMap<>(o));
		}
		return out;
	}

	/**
	 * A GSM device with this serial number reports a reading (RenhBeanHealth fields: type,
	 * recordTime and the values); it is stored for the phone the device is bound to.
	 * Returns false when no phone has bound the device.
	 */
	public synchronized boolean gsmReading(String sn, Map<String, Object> reading) {
		for (Map.Entry<String, List<Map<String, Object>>> e : devices.entrySet()) {
			for (Map<String, Object> d : e.getValue()) {
				if (sn.equals(d.get("sn"))) {
					Map<String, Object> r = new LinkedHashMap<>(reading);
					r.put("inputtype", 2);
					store(e.getKey(), r);
					return true;
				}
			}
		}
		return false;
	}

	/** A reading the user's account got elsewhere (e.g. sent from another phone): stored for the phone as sent. */
	public synchronized void addReading(String phone, Map<String, Object> reading) {
		store(phone, new LinkedHashMap<>(reading));
	}

	/** The back office recommends a smart device (isGoods false) or goods on the health page: its name, picture and web page. */
	public synchronized void addLink(boolean isGoods, String name, String imgUrl, String goUrl) {
		(isGoods ? goods : hardware).add(Map.of("name", name, "imgUrl", imgUrl, "goUrl", goUrl));
	}

	// ---- transport

	private void handle(HttpExchange ex, Function<JsonObject, Object> endpoint) throws IOException {
		try {
			byte[] raw = ex.getRequestBody().readAllBytes();
			JsonElement body = raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
			Object answer;
			synchronized (this) {
				try {
					answer = endpoint.apply(body.getAsJsonObject());
				} catch (NumberFormatException e) {
					answer = fail(e.getMessage());
				}
			}
			backend.reply(ex, answer);
		} catch (RuntimeException e) {
			BackendServer.send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private static Map<String, Object> ok(Object data) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("success", true);
		m.put("errorMsg", null);
		m.put("data", data);
		return m;
	}

	private static Map<String, Object> fail(String msg) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("success", false);
		m.put("errorMsg", msg);
		return m;
	}

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private static List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> m, String phone) {
		return m.computeIfAbsent(String.valueOf(phone), k -> new ArrayList<>());
	}

	// ---- readings

	/** {type (0 all), startTime, endTime?, phone}: the phone's readings in [start, end], newest first. */
	private Object findReadings(JsonObject b) {
		int type = b.has("type") ? b.get("type").getAsInt() : 0;
		Long start = time(str(b, "startTime")), end = time(str(b, "endTime"));
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> r : list(readings, str(b, "phone"))) {
			long at = recordTime(r) / 1000;
			if ((type == 0 || type == ((Number) r.get("type")).intValue()) && (start == null || at >= start)
					&& (end == null || at <= end)) {
				out.add(r);
			}
		}
		return ok(out);
	}

	/** "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" in the stand-in's time zone, as epoch seconds; null stays null. */
	private static Long time(String s) {
		if (s == null || s.isEmpty()) {
			return null;
		}
		try {
			String f = s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
			return new SimpleDateFormat(f).parse(s).getTime() / 1000;
		} catch (ParseException e) {
			throw new IllegalArgumentException("bad time " + s);
		}
	}

	/** Per reading type, pairs of the RenhBeanHealth field and the VoData field it is read from. */
	private static final Map<Integer, String[]> FIELDS = Map.of(
			4, new String[] { "gaoya", "ssy", "diya", "szy", "xinlv", "xl" },
			6, new String[] { "xuetang", "xtz", "catering", "isKf" },
			3, new String[] { "tizhong", "tzw", "zhifang", "zfl", "shuifen", "sfl", "jirou", "jrhl", "gutou", "gl" },
			9, new String[] { "walkStep", "walkCount", "runStep", "runCount", "calorie", "kcal", "mileage", "distance" },
			10, new String[] { "deepSleep", "deepTime", "lightSleep", "lightTime" });

	/** ReqInfo {userId: phone, datalist: [VoData]}: each reading stored (a reading of the same type and second replaces the old). */
	private Object receiveReadings(JsonObject b) {
		String phone = str(b, "userId");
		if (!b.has("datalist") || !b.get("datalist").isJsonArray()) {
			return fail("没有数据");
		}
		for (JsonElement e : b.getAsJsonArray("datalist")) {
			JsonObject v = e.getAsJsonObject();
			Map<String, Object> r = new LinkedHashMap<>();
			int type = (int) BackendServer.num(str(v, "flag"), "flag");
			r.put("type", type);
			r.put("recordTime", str(v, "scanTime"));
			r.put("inputtype", v.has("inputType") ? v.get("inputType").getAsInt() : 0);
			String[] fields = FIELDS.getOrDefault(type, new String[0]);
			for (int i = 0; i < fields.length; i += 2) {
				String s = str(v, fields[i + 1]);
				if (s != null) {
					r.put(fields[i], s);
				}
			}
			String suggest = analyse(r);
			if (suggest != null) {
				r.put("suggest", suggest);
			}
			store(phone, r);
		}
		return ok(null);
	}

	/** The server's reading of a blood pressure or sugar value: "grade#advice#risk" (grade 0 normal). */
	static String analyse(Map<String, Object> r) {
		try {
			if (((Number) r.get("type")).intValue() == 4) {
				int high = Integer.parseInt((String) r.get("gaoya")), low = Integer.parseInt((String) r.get("diya"));
				if (high >= 160 || low >= 100) {
					return "3#请尽快就医，遵医嘱用药，每天早晚各测一次血压#心脑血管意外风险高";
				}
				if (high >= 140 || low >= 90) {
					return "2#少盐少油，规律运动，一周内复测血压#有高血压风险";
				}
				if (high < 90 || low < 60) {
					return "1#注意营养，起身宜缓，避免久站#有低血压风险";
				}
				return "0#继续保持良好的生活习惯#无";
			}
			if (((Number) r.get("type")).intValue() == 6) {
				float sugar = Float.parseFloat((String) r.get("xuetang"));
				boolean fasting = Integer.parseInt((String) r.get("catering")) % 2 == 1;
				if (sugar < 3.9f) {
					return "1#及时补充糖分，随身携带糖果#有低血糖风险";
				}
				if (sugar >= (fasting ? 7.0f : 11.1f)) {
					return "2#控制主食和甜食，餐后散步，遵医嘱复查#有糖尿病风险";
				}
				return "0#继续保持良好的饮食习惯#无";
			}
		} catch (RuntimeException e) {
			return null;
		}
		return null;
	}

	private static long recordTime(Map<String, Object> r) {
		return BackendServer.num((String) r.get("recordTime"), "recordTime");
	}

	private void store(String phone, Map<String, Object> r) {
		List<Map<String, Object>> l = list(readings, phone);
		long sec = recordTime(r) / 1000;
		l.removeIf(o -> o.get("type").equals(r.get("type")) && recordTime(o) / 1000 == sec);
		l.add(r);
		l.sort(Collections.reverseOrder((x, y) -> Long.compare(recordTime(x), recordTime(y))));
	}

	// ---- devices

	/** {phone, type, sn}: binds the GSM device, unless another phone holds it. */
	private Object bind(JsonObject b) {
		String phone = str(b, "phone"), sn = str(b, "sn");
		if (sn == null || sn.isEmpty()) {
			return fail("设备号不能为空");
		}
		for (Map.Entry<String, List<Map<String, Object>>> e : devices.entrySet()) {
			for (Map<String, Object> d : e.getValue()) {
				if (sn.equals(d.get("sn")) && !e.getKey().equals(phone)) {
					return fail("该设备已被其他用户绑定");
				}
			}
		}
		int type = (int) BackendServer.num(str(b, "type"), "type");
		List<Map<String, Object>> l = list(devices, phone);
		l.removeIf(d -> ((Number) d.get("type")).intValue() == type);
		Map<String, Object> d = new LinkedHashMap<>();
		d.put("type", type);
		d.put("sn", sn);
		d.put("state", 5);
		l.add(d);
		return ok(null);
	}

	/** {phone, type, sn}: the phone lets go of the device. */
	private Object unbind(JsonObject b) {
		String sn = str(b, "sn");
		if (!list(devices, str(b, "phone")).removeIf(d -> d.get("sn").equals(sn))) {
			return fail("未绑定该设备");
		}
		return ok(null);
	}

	/** {phone, userId}: the phone's bound devices. */
	private Object myDevices(JsonObject b) {
		return ok(list(devices, str(b, "phone")));
	}

	// ---- plan settings (customisation)

	/**
	 * {phone, userId}: the UserSetup last sent for the phone (or a blank one), with its days left
	 * and the phone's latest weight, blood pressure and blood sugar.
	 */
	private Object getSetup(JsonObject b) {
		String phone = str(b, "phone");
		JsonObject s = setups.containsKey(phone) ? setups.get(phone).deepCopy() : new JsonObject();
		s.addProperty("phone", phone);
		if (s.has("days")) {
			s.addProperty("surplusDay", Math.max(0, s.get("days").getAsInt() - daysSince(s)));
		}
		for (Map<String, Object> r : list(readings, phone)) {
			int type = ((Number) r.get("type")).intValue();
			if (type == 3 && !s.has("tz")) {
				s.addProperty("tz", (String) r.get("tizhong"));
			}
			if (type == 4 && !s.has("ssy")) {
				s.addProperty("ssy", (String) r.get("gaoya"));
				s.addProperty("szy", (String) r.get("diya"));
			}
			if (type == 6 && !s.has("xtz")) {
				s.addProperty("xtz", (String) r.get("xuetang"));
			}
		}
		return ok(s);
	}

	/** {userId: phone}: the plan's day (cycleDay 0 = no plan) and the recommendations: community sections, devices, goods. */
	private Object healthPage(JsonObject b) {
		JsonObject setup = setups.get(str(b, "userId"));
		Map<String, Object> page = new LinkedHashMap<>();
		page.put("cycleDay", setup == null ? "0" : str(setup, "days"));
		page.put("currentDay", setup == null ? "0" : String.valueOf(Math.min(daysSince(setup) + 1, setup.get("days").getAsInt())));
		page.put("list1", SnsEndpoints.of(backend).topics());
		page.put("list2", new ArrayList<>(hardware));
		page.put("list3", new ArrayList<>(goods));
		return ok(page);
	}

	private static long daysSince(JsonObject setup) {
		return (System.currentTimeMillis() - setup.get("ctime").getAsLong()) / 86_400_000L;
	}

	private static final Map<String, String> TARGETS = Map.of("OB", "体重", "HP", "血压", "DM", "血糖");
	private static final String[] SPORTS = { "快走", "慢跑", "骑自行车", "游泳", "篮球", "网球", "跳舞", "排球", "足球" };
	/** per level 2..4: heart rate during the sport, minutes a time */
	private static final String[][] LEVELS = { { "100-120", "30" }, { "120-140", "45" }, { "140-160", "60" } };

	/** {userId: phone}: the plan made from the phone's settings: target, days left, the sport and its weekly plan. */
	private Object healthScheme(JsonObject b) {
		JsonObject setup = setups.get(str(b, "userId"));
		if (setup == null) {
			return fail("还没有健康计划");
		}
		int days = setup.get("days").getAsInt(), level = setup.get("sportLevel").getAsInt();
		long start = setup.get("ctime").getAsLong();
		String sportName = SPORTS[setup.get("sportItemId").getAsInt() - 1];
		String[] l = LEVELS[level - 2];
		Map<String, Object> sport = new LinkedHashMap<>();
		sport.put("sportId", str(setup, "sportItemId"));
		sport.put("sportName", sportName);
		sport.put("sportLevel", level);
		sport.put("sportLevelText", l[0]);
		sport.put("levelUnit", "次/分钟");
		sport.put("sportMinutes", l[1]);
		sport.put("minUnit", "分钟");
		sport.put("sportTimes", "5");
		sport.put("timesUnit", "次/周");
		List<Map<String, Object>> weeks = new ArrayList<>();
		for (int w = 1; w <= (days + 6) / 7; w++) {
			weeks.add(Map.of("week", "第" + w + "周", "sportName", sportName, "sportTimes", "5", "sportMinutes", l[1]));
		}
		sport.put("allSportPlan", weeks);
		Map<String, Object> scheme = new LinkedHashMap<>();
		scheme.put("target", TARGETS.getOrDefault(str(setup, "target"), "健康"));
		scheme.put("cycleDay", String.valueOf(days));
		scheme.put("surplusDay", String.valueOf(Math.max(0, days - daysSince(setup))));
		scheme.put("startTime", start);
		scheme.put("endTime", start + days * 86_400_000L);
		scheme.put("sport", sport);
		scheme.put("recipe", new ArrayList<>());
		return ok(scheme);
	}

	/** sick type -> the answers (QAUI's numbers) that count as its risk factors */
	private static final Map<String, int[]> RISKS = new LinkedHashMap<>();
	private static final Map<String, String> SICK_NAMES = Map.of("ob", "肥胖", "hp", "高血压", "dm", "糖尿病", "dl", "血脂异常", "ms", "代谢综合征", "ga", "痛风");
	static {
		RISKS.put("ob", new int[] { 1, 12, 21, 22, 23, 24, 25, 26, 28, 29, 34, 35, 36, 37 });
		RISKS.put("hp", new int[] { 2, 13, 30, 32, 33, 34, 35, 38, 39, 40 });
		RISKS.put("dm", new int[] { 1, 3, 9, 14, 25, 26, 28, 29, 34, 35, 36, 37 });
		RISKS.put("dl", new int[] { 1, 4, 15, 21, 22, 23, 24, 32, 34, 35 });
		RISKS.put("ms", new int[] { 1, 2, 3, 4, 5, 16, 22, 25, 34, 35, 36, 37 });
		RISKS.put("ga", new int[] { 6, 8, 17, 19, 21, 31, 32 });
	}

	/** AskInfo {askMap: page -> answer numbers}: per sick type the risk factors answered, as level 1..3 and a report. */
	private Object survey(JsonObject b) {
		java.util.Set<Integer> answers = new java.util.HashSet<>();
		if (b.has("askMap") && b.get("askMap").isJsonObject()) {
			for (Map.Entry<String, JsonElement> page : b.getAsJsonObject("askMap").entrySet()) {
				for (JsonElement a : page.getValue().getAsJsonArray()) {
					answers.add(a.getAsInt());
				}
			}
		}
		if (answers.isEmpty()) {
			return fail("请至少选择一项");
		}
		List<Map<String, Object>> records = new ArrayList<>();
		for (Map.Entry<String, int[]> risk : RISKS.entrySet()) {
			int num = 0;
			for (int a : risk.getValue()) {
				if (answers.contains(a)) {
					num++;
				}
			}
			int level = num >= 4 ? 3 : num >= 2 ? 2 : 1;
			Map<String, Object> r = new LinkedHashMap<>();
			r.put("sickType", risk.getKey());
			r.put("code", risk.getKey().toUpperCase());
			r.put("num", num);
			r.put("percent", num * 100 / risk.getValue().length);
			r.put("level", level);
			r.put("report", SICK_NAMES.get(risk.getKey()) + (level == 3 ? "高风险" : level == 2 ? "中风险" : "低风险"));
			records.add(r);
		}
		return ok(records);
	}

	/** UserSetup: stored for its phone, with its creation time. */
	private Object setSetup(JsonObject b) {
		JsonObject s = b.deepCopy();
		long now = System.currentTimeMillis();
		s.addProperty("ctime", now);
		s.addProperty("utime", now);
		setups.put(str(b, "phone"), s);
		return ok(null);
	}
}
