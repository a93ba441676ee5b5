// Part of the backend stand-in (BackendServer): the paid plus services - departments, experts, plus orders and their UnionPay payment.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stores departments, experts and plus orders and answers the app's plus-service calls on them. The plus-service
 * side (which adds experts, takes a user's booking, confirms a payment and assigns the accompanying person) acts
 * through the public methods below. Nothing here marks an order paid by itself: only {@link #markPaid} does.
 */
public final class PlusEndpoints {
	/** orderStatus: created, waiting for payment; paid. */
	static final int UNPAID = 20, PAID = 30;
	/** status of a paid order once an accompanying person is assigned ("待陪诊"). */
	static final int ACCOMPANY_ASSIGNED = 4;

	private final BackendServer server;
	private final Map<Integer, String> departments = new LinkedHashMap<>();
	private final Map<Long, Expert> experts = new LinkedHashMap<>();
	private final Map<Long, Order> orders = new LinkedHashMap<>();
	private String clientServicePhone;
	private int nextDepartmentId = 1;
	private long nextExpertId = 50001, nextOrderId = 70001;

	static final class Expert {
		long userId;
		String name, title, org, talents, brief;
		int departmentId;
		boolean plus;
	}

	static final class Order {
		long id;
		String userId, orderNo, tradeNo, withPerson, withMobile, appointDate, amPm, disease, patientName, patientMobile;
		Expert expert;
		float amount;
		int orderStatus = UNPAID, status;
		long createTime = System.currentTimeMillis();
		int extraInfoSent;
	}

	private PlusEndpoints(BackendServer server) {
		this.server = server;
	}

	/** Adds the plus-service calls to the server; called from its constructor. */
	static void register(BackendServer b) {
		PlusEndpoints p = b.addArea(new PlusEndpoints(b));
		b.endpoints.put("patient/consult/getDepartmentList", p::departmentList);
		b.endpoints.put("patient/treat/getExpertList", p::expertList);
		b.endpoints.put("patient/expert/expertDetail", p::expertDetail);
		b.auth("patient/plusOrderInfo/queryPlusOrderList", p::orderList);
		b.auth("patient/plusOrderInfo/queryPlusOrderDetail", p::orderDetail);
		b.auth("patient/plusOrderInfo/sendExtraInfo", p::sendExtraInfo);
		b.auth("patient/payment/unionpayPlusPreparePayment", p::preparePayment);
	}

	/** The plus-service store of this server. */
	public static PlusEndpoints of(BackendServer b) {
		return b.area(PlusEndpoints.class);
	}

	// ---- what the plus-service side does

	public int addDepartment(String name) {
		synchronized (server) {
			departments.put(nextDepartmentId, name);
			return nextDepartmentId++;
		}
	}

	/** Adds an expert of the department; plus tells whether the expert offers the paid plus service. */
	public long addExpert(String name, String title, int departmentId, String org, String talents, String brief, boolean plus) {
		synchronized (server) {
			Expert e = new Expert();
			e.userId = nextExpertId++;
			e.name = name;
			e.title = title;
			e.departmentId = departmentId;
			e.org = org;
			e.talents = talents;
			e.brief = brief;
			e.plus = plus;
			experts.put(e.userId, e);
			return e.userId;
		}
	}

	public void setClientServicePhone(String phone) {
		synchronized (server) {
			clientServicePhone = phone;
		}
	}

	/** Books the expert for the user of this phone on appointDate (yyyy-MM-dd), "上午" or "下午"; the order waits for payment. */
	public long createOrder(String phone, long expertId, String appointDate, String amPm, float amount, String disease) {
		synchronized (server) {
			BackendServer.User u = server.usersByPhone.get(phone);
			Expert e = experts.get(expertId);
			if (u == null || e == null) {
				throw new IllegalArgumentException("no user " + phone + " or expert " + expertId);
			}
			LocalDate.parse(appointDate);
			Order o = new Order();
			o.id = nextOrderId++;
			o.orderNo = "P" + o.id;
			o.userId = u.userId;
			o.expert = e;
			o.appointDate = appointDate;
			o.amPm = amPm;
			o.amount = amount;
			o.disease = disease;
			o.patientName = u.nick;
			o.patientMobile = u.phone;
			orders.put(o.id, o);
			return o.id;
		}
	}

	/** The payment provider's notice that the order's trade was paid. */
	public void markPaid(long plusId) {
		synchronized (server) {
			Order o = orders.get(plusId);
			if (o.tradeNo == null) {
				throw new IllegalStateException("no payment was prepared for order " + plusId);
			}
			o.orderStatus = PAID;
		}
	}

	/** Assigns the person who accompanies the patient to a paid order. */
	public void assignAccompanist(long plusId, String person, String mobile) {
		synchronized (server) {
			Order o = orders.get(plusId);
			if (o.orderStatus != PAID) {
				throw new IllegalStateException("order " + plusId + " is not paid");
			}
			o.withPerson = person;
			o.withMobile = mobile;
			o.status = ACCOMPANY_ASSIGNED;
		}
	}

	/** {orderStatus, status, extraInfoSent, tradeNo} of the order, or null. */
	public Map<String, Object> order(long plusId) {
		synchronized (server) {
			Order o = orders.get(plusId);
			if (o == null) {
				return null;
			}
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("orderStatus", o.orderStatus);
			m.put("status", o.status);
			m.put("extraInfoSent", o.extraInfoSent);
			m.put("tradeNo", o.tradeNo);
			return m;
		}
	}

	// ---- endpoints

	private Map<String, Object> departmentList(BackendServer.Call c) {
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map.Entry<Integer, String> d : departments.entrySet()) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("id", d.getKey());
			m.put("name", d.getValue());
			list.add(m);
		}
		return BackendServer.ok(list);
	}

	/** Experts (only plus ones when isPlus is 1) whose name, title, department or hospital holds searchContent, of department departId (0: all), one page. */
	private Map<String, Object> expertList(BackendServer.Call c) {
		long departId = c.num("departId", 0);
		if (c.num("pageNo", 1) < 1 || c.num("pageSize", 10) < 1) {
			return BackendServer.error(1006, "pageNo and pageSize must be positive");
		}
		String search = c.get("searchContent");
		List<Map<String, Object>> list = new ArrayList<>();
		for (Expert e : experts.values()) {
			if ("1".equals(c.get("isPlus")) && !e.plus || departId > 0 && e.departmentId != departId) {
				continue;
			}
			String department = departments.get(e.departmentId);
			if (search != null && !search.isEmpty() && !(contains(e.name, search) || contains(e.title, search)
					|| contains(department, search) || contains(e.org, search))) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("userId", e.userId);
			m.put("realName", e.name);
			m.put("expertTitle", e.title);
			m.put("talents", e.talents);
			m.put("department", named(department));
			m.put("org", named(e.org));
			list.add(m);
		}
		return BackendServer.ok(BackendServer.page(list, c, "pageNo", 1, 10));
	}

	private Map<String, Object> expertDetail(BackendServer.Call c) {
		Expert e = experts.get(c.num("expertId", -1));
		if (e == null) {
			return BackendServer.error(1010, "No such expert");
		}
		Map<String, Object> vo = new LinkedHashMap<>();
		vo.put("name", e.name);
		vo.put("title", e.title);
		vo.put("talents", e.talents);
		vo.put("brief", e.brief);
		vo.put("departmentVo", named(departments.get(e.departmentId)));
		vo.put("orgVo", named(e.org));
		Map<String, Object> r = new LinkedHashMap<>();
		r.put("expertVo", vo);
		r.put("clientServicePhone", clientServicePhone);
		return BackendServer.ok(r);
	}

	/** The caller's orders, newest first, one page. */
	private Map<String, Object> orderList(BackendServer.Call c) {
		List<Map<String, Object>> mine = new ArrayList<>();
		for (Order o : orders.values()) {
			if (o.userId.equals(c.user.userId)) {
				mine.add(0, orderJson(o));
			}
		}
		return BackendServer.ok(BackendServer.page(mine, c, "pageNo", 1, 10));
	}

	private Map<String, Object> orderDetail(BackendServer.Call c) {
		Object o = usersOrder(c, "plusId");
		return o instanceof Order ? BackendServer.ok(orderJson((Order) o)) : cast(o);
	}

	private Map<String, Object> orderJson(Order order) {
		Expert e = order.expert;
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("id", order.id);
		m.put("orderNo", order.orderNo);
		m.put("orderStatus", order.orderStatus);
		m.put("orderStatusTitle", order.orderStatus == UNPAID ? "待支付" : "已支付");
		m.put("status", order.status);
		m.put("amount", order.amount);
		m.put("amountStr", String.format("%.2f", order.amount));
		m.put("orderCreateTime", order.createTime);
		m.put("createTime", order.createTime);
		m.put("expertId", e.userId);
		m.put("expertName", e.name);
		m.put("departmentId", e.departmentId);
		m.put("departmentName", departments.get(e.departmentId));
		m.put("orgName", e.org);
		m.put("appointDateStr", order.appointDate);
		m.put("appDateAmOrPm", order.amPm);
		m.put("patientName", order.patientName);
		m.put("patientMobile", order.patientMobile);
		m.put("disease", order.disease);
		m.put("withPerson", order.withPerson);
		m.put("withMobile", order.withMobile);
		return m;
	}

	/** Sends the accompanying person's details to the patient again (counted on the order); only once one is assigned. */
	private Map<String, Object> sendExtraInfo(BackendServer.Call c) {
		Object o = usersOrder(c, "plusId");
		if (!(o instanceof Order)) {
			return cast(o);
		}
		Order order = (Order) o;
		if (order.status != ACCOMPANY_ASSIGNED) {
			return BackendServer.error(1012, "No accompanying person assigned yet");
		}
		order.extraInfoSent++;
		return BackendServer.ok(null);
	}

	/** A new UnionPay trade number for an unpaid order. */
	private Map<String, Object> preparePayment(BackendServer.Call c) {
		Object o = usersOrder(c, "plusOrderId");
		if (!(o instanceof Order)) {
			return cast(o);
		}
		Order order = (Order) o;
		if (order.orderStatus != UNPAID) {
			return BackendServer.error(1011, "Order is not waiting for payment");
		}
		order.tradeNo = UUID.randomUUID().toString().replace("-", "").substring(0, 21);
		Map<String, Object> r = new LinkedHashMap<>();
		r.put("tn", order.tradeNo);
		return BackendServer.ok(r);
	}

	// ---- helpers

	/** The caller's order named by the field, or the error answer. */
	private Object usersOrder(BackendServer.Call c, String field) {
		Order o = orders.get(c.num(field, -1));
		if (o == null || !o.userId.equals(c.user.userId)) {
			return BackendServer.error(1010, "No such order");
		}
		return o;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> cast(Object answer) {
		return (Map<String, Object>) answer;
	}

	private static boolean contains(String s, String part) {
		return s != null && s.contains(part);
	}

	private static Map<String, Object> named(String name) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("name", name);
		return m;
	}
}
