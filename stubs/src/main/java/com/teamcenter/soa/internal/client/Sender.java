// Stand-in for the PLM server's client framework: sends the operations of a connection as JSON
// over HTTP and reads their typed answers.
package com.teamcenter.soa.internal.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.UUID;

/**
 * Sends each operation to the connection's host path and reads its answer. Every call runs under
 * the request id on top of the stack. Model objects travel as their uid; each one read is the
 * object that the client data model holds for that uid, else a new one that the model then holds.
 */
public class Sender
{
    private final String hostPath;
    private final ClientDataModel clientDataModel;
    private final Deque<String> requestIds = new ArrayDeque<String>();
    private final HttpClient httpClient = HttpClient.newHttpClient();
    private final Gson gson;

    public Sender(String hostPath, ClientDataModel clientDataModel)
    {
        this.hostPath = hostPath;
        this.clientDataModel = clientDataModel;
        gson = new GsonBuilder().registerTypeHierarchyAdapter(ModelObject.class, new ModelObjectAdapter())
                .enableComplexMapKeySerialization().create();
    }

    public void pushRequestId()
    {
        requestIds.push(UUID.randomUUID().toString());
    }

    public void popRequestId()
    {
        requestIds.pop();
    }

    /**
     * Sends the operation of the service interface to the port and gives its answer as the
     * operation's return type.
     *
     * @throws IllegalStateException with the server's message when the answer is not a success
     */
    public Object invoke3(String port, String operation, Object[] args, Class<?> service)
    {
        Method method = findMethod(service, operation, args.length);
        String[] names = method.getAnnotation(InputParam.class).names();
        JsonObject header = new JsonObject();
        header.addProperty("requestId", requestIds.peek());
        header.addProperty("namespace", service.getAnnotation(XMLNamespace.class).value());
        JsonObject body = new JsonObject();
        for (int i = 0; i < args.length; i++)
        {
            body.add(names[i], gson.toJsonTree(args[i]));
        }
        JsonObject request = new JsonObject();
        request.add("header", header);
        request.add("body", body);

        HttpResponse<String> response;
        try
        {
            response = httpClient.send(HttpRequest.newBuilder(URI.create(hostPath + "/" + port + "/" + operation))
                    .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(gson.toJson(request)))
                    .build(), HttpResponse.BodyHandlers.ofString());
        }
        catch (IOException e)
        {
            throw new IllegalStateException(operation + " could not reach " + hostPath + ": " + e.getMessage(), e);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(operation + " was interrupted", e);
        }
        if (response.statusCode() != 200)
        {
            throw new IllegalStateException(JsonParser.parseString(response.body()).getAsJsonObject().get("message").getAsString());
        }
        return gson.fromJson(response.body(), method.getGenericReturnType());
    }

    private static Method findMethod(Class<?> service, String operation, int argumentCount)
    {
        for (Method method : service.getMethods())
        {
            if (method.getName().equals(operation) && method.getParameterCount() == argumentCount)
            {
                return method;
            }
        }
        throw new IllegalArgumentException(service.getName() + " has no operation " + operation);
    }

    /**
     * Writes a model object as its uid, and reads a uid as the object the client data model holds
     * for it, else as a new object of the declared type, added to the model.
     */
    private class ModelObjectAdapter implements JsonSerializer<ModelObject>, JsonDeserializer<ModelObject>
    {
        @Override
        public JsonElement serialize(ModelObject object, Type type, JsonSerializationContext context)
        {
            return new JsonPrimitive(object.getUid());
        }

        @Override
        public ModelObject deserialize(JsonElement json, Type type, JsonDeserializationContext context)
        {
            String uid = json.getAsString();
            Class<?> declared = (Class<?>) type;
            ModelObject object = clientDataModel.getObject(uid);
            if (!declared.isInstance(object))
            {
                try
                {
                    object = (ModelObject) declared.getConstructor(String.class).newInstance(uid);
                }
                catch (ReflectiveOperationException e)
                {
                    throw new IllegalStateException("Cannot build a " + declared.getName() + " for " + uid, e);
                }
                clientDataModel.addObject(object);
            }
            return object;
        }
    }
}
