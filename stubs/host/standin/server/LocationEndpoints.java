package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

import static standin.server.StandInServer.UC;

/** The attendance clock-in: records the current user's position, fix time and address, and prints it. */
class LocationEndpoints {
    static void register(StandInServer server) {
        server.on(UC + "/usercenter/location/add", call -> {
            State.User user = call.requireUser();
            Map<String, String> clockIn = new LinkedHashMap<>();
            clockIn.put("uid", String.valueOf(user.id));
            for (String key : new String[]{"lon", "lat", "time", "address"}) {
                String value = call.param(key);
                if (value == null || value.isEmpty()) throw new StandInServer.Refusal(1003, "缺少参数" + key);
                clockIn.put(key, value);
            }
            server.state.clockIns.add(clockIn);
            // nothing in the app reads a clock-in back: the server's output shows it
            System.out.println("clock-in: " + user.loginname + " at " + clockIn.get("address")
                    + " (lat " + clockIn.get("lat") + ", lon " + clockIn.get("lon") + ") time " + clockIn.get("time"));
            return null;
        });
    }
}
