// Stand-in for the PLM server's MESInteg Release service, not a rebuild of it: it keeps string
// properties per uid and answers each operation from what it was sent.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens on the loopback address for POST {host path}/{port}/{operation}, with a JSON document
 * of a header (request id and namespace) and a body (the arguments by parameter name). Any uid it
 * is sent is an object it holds; the objects it creates get new uids.
 */
public class ReleaseServer implements HttpHandler
{
    private static final Map<String, List<String>> OPERATIONS = new HashMap<String, List<String>>();
    static
    {
        OPERATIONS.put("MESInteg-2013-05-Release", Arrays.asList("applyReleaseStatusToLines", "isUpdateAllowed",
                "openPreviousReleasedVersion", "createReleaseUpdatePackage", "findReleaseCandidates"));
        OPERATIONS.put("MESInteg-2014-06-Release", Arrays.asList("applyReleaseStatusToLines"));
        OPERATIONS.put("MESInteg-2014-12-Release", Arrays.asList("executionDataExport"));
        OPERATIONS.put("MESInteg-2015-03-Release", Arrays.asList("setExecutionIdAndRevisionRule"));
        OPERATIONS.put("MESInteg-2015-10-Release", Arrays.asList("executionDataExport2"));
        OPERATIONS.put("MESInteg-2016-09-Release", Arrays.asList("createReleaseUpdatePackage2", "executionDataExport3"));
        OPERATIONS.put("MESInteg-2017-11-Release", Arrays.asList("findWorkOrderStatusProps"));
    }

    private final HttpServer server;
    private final Map<String, Map<String, String>> properties = new HashMap<String, Map<String, String>>();
    /** The last release (an application interface) of each execution plan released in full. */
    private final Map<String, String> lastReleases = new HashMap<String, String>();
    private int lastUid;

    /**
     * @param port the port to listen on, 0 for a free one
     */
    public ReleaseServer(int port) throws IOException
    {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
    }

    /**
     * @return the host path that a Connection to this server takes
     */
    public String start()
    {
        server.start();
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop()
    {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException
    {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String port = path.length == 3 ? path[1] : "";
        String operation = path.length == 3 ? path[2] : "";
        int status = 200;
        JsonObject answer;
        if (!OPERATIONS.containsKey(port))
        {
            status = 404;
            answer = message("Unknown port " + port);
        }
        else if (!OPERATIONS.get(port).contains(operation))
        {
            status = 404;
            answer = message("Unknown operation " + operation + " on port " + port);
        }
        else
        {
            try
            {
                JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                String namespace = request.getAsJsonObject("header").get("namespace").getAsString();
                String version = port.substring("MESInteg-".length(), port.length() - "-Release".length());
                if (!namespace.endsWith("/MESInteg/" + version + "/Release"))
                {
                    status = 400;
                    answer = message("Namespace " + namespace + " is not that of port " + port);
                }
                else
                {
                    answer = answer(operation, request.getAsJsonObject("body"));
                }
            }
            catch (RuntimeException e)
            {
                status = 400;
                answer = message("Bad request to " + operation + ": " + e);
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }

    private synchronized JsonObject answer(String operation, JsonObject body)
    {
        List<String> created = new ArrayList<String>();
        List<String> updated = new ArrayList<String>();
        List<String> errors = new ArrayList<String>();
        JsonObject answer = new JsonObject();
        if (operation.equals("applyReleaseStatusToLines"))
        {
            for (JsonElement element : body.getAsJsonArray("input"))
            {
                JsonObject input = element.getAsJsonObject();
                JsonObject unitEffectivity = input.getAsJsonObject("unitEffectivityInfo");
                String effectivity = unitEffectivity.has("effectivity") ? unitEffectivity.get("effectivity").getAsString()
                        : unitEffectivity.get("orderId").getAsString();
                for (String root : uids(input.get("roots")))
                {
                    properties(root).put("release_status", input.get("releaseStatus").getAsString());
                    properties(root).put("effectivity", effectivity);
                    updated.add(root);
                }
            }
            return serviceData(created, updated, errors);
        }
        else if (operation.equals("findReleaseCandidates"))
        {
            JsonArray infos = new JsonArray();
            for (JsonElement element : body.getAsJsonArray("input"))
            {
                JsonObject input = element.getAsJsonObject();
                List<String> released = new ArrayList<String>();
                List<String> unreleased = new ArrayList<String>();
                for (String root : uids(input.get("releaseCandidatesRoots")))
                {
                    if (properties(root).containsKey("release_status"))
                    {
                        released.add(root);
                    }
                    else
                    {
                        unreleased.add(root);
                    }
                }
                JsonObject incrementalChange = new JsonObject();
                if (input.get("checkIncrementalChange").getAsBoolean())
                {
                    for (String candidate : released)
                    {
                        incrementalChange.add(candidate, array(unreleased));
                    }
                }
                JsonObject info = new JsonObject();
                info.add("releaseCandidatesFromReleaseStatus", array(released));
                info.add("releaseCandidatesWithIncrementalChange", incrementalChange);
                infos.add(info);
            }
            answer.add("releaseCandidatesInformationList", infos);
        }
        else if (operation.startsWith("createReleaseUpdatePackage"))
        {
            List<String> workflows = new ArrayList<String>();
            for (JsonElement element : body.getAsJsonArray("input"))
            {
                JsonObject input = element.getAsJsonObject();
                List<String> targets;
                if (input.get("fullReleaseUpdate").getAsBoolean())
                {
                    String plan = input.getAsJsonObject("fullReleaseInfo").get("executionPlan").getAsString();
                    targets = Arrays.asList(plan);
                    lastReleases.put(plan, create("appInterface", created));
                }
                else
                {
                    targets = uids(input.getAsJsonObject("deltaReleaseinfo").get("releaseCandidatesFromReleaseStatus"));
                }
                workflows.add(createWorkflow(targets, created));
            }
            answer.add("workflows", array(workflows));
        }
        else if (operation.equals("isUpdateAllowed"))
        {
            JsonArray infos = new JsonArray();
            for (String plan : uids(body.get("executionPlans")))
            {
                JsonObject info = new JsonObject();
                info.addProperty("appInterface", lastReleases.get(plan));
                info.addProperty("isAllowed", lastReleases.containsKey(plan));
                infos.add(info);
            }
            answer.add("previousReleaseInformationList", infos);
        }
        else if (operation.equals("openPreviousReleasedVersion"))
        {
            JsonArray infos = new JsonArray();
            for (String plan : uids(body.get("executionPlans")))
            {
                if (lastReleases.containsKey(plan))
                {
                    JsonObject info = new JsonObject();
                    info.addProperty("context", create("window", created));
                    info.addProperty("object", lastReleases.get(plan));
                    infos.add(info);
                }
                else
                {
                    errors.add(plan + " has no released version");
                }
            }
            answer.add("createdWindowInfo", infos);
        }
        else if (operation.startsWith("executionDataExport"))
        {
            List<String> workflows = new ArrayList<String>();
            for (JsonElement element : body.getAsJsonArray("input"))
            {
                JsonObject dataInfo = element.getAsJsonObject().getAsJsonObject("dataInfo");
                List<String> targets = new ArrayList<String>();
                targets.add(dataInfo.get("executionPlan").getAsString());
                targets.addAll(uids(dataInfo.get("exportObjects")));
                workflows.add(createWorkflow(targets, created));
            }
            answer.add("workflows", array(workflows));
        }
        else if (operation.equals("setExecutionIdAndRevisionRule"))
        {
            JsonObject input = body.getAsJsonObject("input");
            String effectivity = String.valueOf(input.get("unitEffectivity").getAsInt());
            if (input.get("isDateEffToday").getAsBoolean())
            {
                effectivity = LocalDate.now().toString();
            }
            else if (input.has("dateEffectivity"))
            {
                JsonObject date = input.getAsJsonObject("dateEffectivity");
                effectivity = LocalDate.of(date.get("year").getAsInt(), date.get("month").getAsInt() + 1,
                        date.get("dayOfMonth").getAsInt()).toString();
            }
            String rule = create("revisionRule", created);
            properties(rule).put("order_id", input.get("orderId").getAsString());
            properties(rule).put("effectivity", effectivity);
            String plan = input.get("executionPlan").getAsString();
            properties(plan).put("execution_id", input.get("orderId").getAsString());
            updated.add(plan);
            answer.addProperty("updatedRevRule", rule);
        }
        else
        {
            JsonObject statusMap = new JsonObject();
            for (String order : uids(body.get("orderCCs")))
            {
                JsonObject propMap = new JsonObject();
                for (Map.Entry<String, String> property : properties(order).entrySet())
                {
                    propMap.addProperty(property.getKey(), property.getValue());
                }
                JsonObject info = new JsonObject();
                info.add("propMap", propMap);
                statusMap.add(order, info);
            }
            answer.add("statusMap", statusMap);
        }
        answer.add("serviceData", serviceData(created, updated, errors));
        return answer;
    }

    private Map<String, String> properties(String uid)
    {
        Map<String, String> objectProperties = properties.get(uid);
        if (objectProperties == null)
        {
            objectProperties = new HashMap<String, String>();
            properties.put(uid, objectProperties);
        }
        return objectProperties;
    }

    private String create(String kind, List<String> created)
    {
        String uid = kind + "-" + (++lastUid);
        properties(uid);
        created.add(uid);
        return uid;
    }

    private String createWorkflow(List<String> targets, List<String> created)
    {
        String workflow = create("workflow", created);
        properties(workflow).put("targets", String.join(",", targets));
        return workflow;
    }

    private static List<String> uids(JsonElement array)
    {
        List<String> uids = new ArrayList<String>();
        for (JsonElement uid : array.getAsJsonArray())
        {
            uids.add(uid.getAsString());
        }
        return uids;
    }

    private static JsonArray array(List<String> values)
    {
        JsonArray array = new JsonArray();
        for (String value : values)
        {
            array.add(value);
        }
        return array;
    }

    private static JsonObject serviceData(List<String> created, List<String> updated, List<String> errors)
    {
        JsonObject serviceData = new JsonObject();
        serviceData.add("created", array(created));
        serviceData.add("updated", array(updated));
        serviceData.add("partialErrors", array(errors));
        return serviceData;
    }

    private static JsonObject message(String text)
    {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }
}
