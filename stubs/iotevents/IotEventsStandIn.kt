// A stand-in for the IoT Events service, so the client can run against something; it is not the service.
package stubs.iotevents

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Path
import java.util.UUID

/**
 * Every ARN built here uses this one fixed region and account, unlike the real IoT Events service,
 * whose ARNs carry the caller's own region and account.
 */
private const val ARN = "arn:aws:iotevents:us-east-1:123456789012:"
private val ALARM_MEMBERS = arrayOf(
    "alarmModelName", "alarmModelDescription", "roleArn", "key", "severity",
    "alarmRule", "alarmNotification", "alarmEventActions", "alarmCapabilities",
)

/** An error reply: HTTP status, error code and message. */
private class Fail(val status: Int, val code: String, message: String) : Exception(message)

private fun invalid(message: String) = Fail(400, "InvalidRequestException", message)
private fun notFound(message: String) = Fail(404, "ResourceNotFoundException", message)

/** One version of an alarm or detector model; [body] holds its members (name, role, definition or rule, ...). */
private class Version(val number: Int, var status: String, val created: BigDecimal, val updated: BigDecimal, val body: ObjectNode)

/** Epoch seconds with a fraction (milliseconds), written by Jackson as a plain JSON number. */
private fun now(): BigDecimal = BigDecimal.valueOf(System.currentTimeMillis(), 3)

class IotEventsStandIn(port: Int, detectorModelsFile: Path) {
    private val json = ObjectMapper().enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS)
    private val alarmModels = LinkedHashMap<String, MutableList<Version>>()
    private val detectorModels = LinkedHashMap<String, MutableList<Version>>()
    private val inputs = LinkedHashMap<String, ObjectNode>()
    private val analyses = HashMap<String, ArrayNode>()
    private var logging: JsonNode? = null
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The port the server is bound to. */
    val port: Int = server.address.port

    /** The logging options last PUT, as sent. */
    val loggingOptions: JsonNode? get() = synchronized(this) { logging }

    init {
        for (model in json.readTree(detectorModelsFile.toFile())) {
            addVersion(detectorModels, model["detectorModelName"].asText(), model as ObjectNode)
        }
        server.createContext("/") { handle(it) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (status, reply, code) = try {
            val path = exchange.requestURI.rawPath.removePrefix("/").split('/')
                .map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
            val raw = exchange.requestBody.readBytes()
            Triple(200, synchronized(this) { route(exchange.requestMethod, path, raw) }, null)
        } catch (e: Exception) {
            val fail = when (e) {
                is Fail -> e
                is JsonProcessingException -> invalid("The request body is not JSON")
                else -> Fail(500, "InternalFailureException", e.toString())
            }
            Triple(fail.status, json.createObjectNode().put("message", fail.message), fail.code)
        }
        val bytes = json.writeValueAsBytes(reply)
        exchange.responseHeaders.set("Content-Type", "application/json")
        if (code != null) exchange.responseHeaders.set("X-Amzn-ErrorType", code)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, p: List<String>, raw: ByteArray): JsonNode {
        // "*" matches one path label.
        fun at(m: String, vararg parts: String) =
            m == method && parts.size == p.size && parts.indices.all { parts[it] == "*" || parts[it] == p[it] }
        fun body() = json.readTree(raw) as? ObjectNode ?: throw invalid("The request body is not a JSON object")
        return when {
            at("POST", "alarm-models") -> createAlarmModel(body())
            at("POST", "alarm-models", "*") -> updateAlarmModel(p[1], body())
            at("GET", "alarm-models", "*") -> describeAlarmModel(p[1])
            at("GET", "alarm-models", "*", "versions") -> obj().set("alarmModelVersionSummaries",
                array(alarms(p[1]).reversed().map { alarmHead(p[1], it).setAll<ObjectNode>(pick(it.body, "alarmModelName", "roleArn")) }))
            at("DELETE", "alarm-models", "*") -> obj().also { alarms(p[1]); alarmModels.remove(p[1]) }
            at("POST", "detector-models", "*") -> updateDetectorModel(p[1], body())
            // Returns every model in one reply with no nextToken and ignores the maxResults and
            // nextToken query parameters, which the real ListDetectorModels uses to page its
            // results.
            at("GET", "detector-models") -> obj().set("detectorModelSummaries",
                array(detectorModels.values.map { pick(it.last().body, "detectorModelName", "detectorModelDescription").put("creationTime", it[0].created) }))
            at("GET", "detector-models", "*") -> detectors(p[1]).last().let { v ->
                obj().set<ObjectNode>("detectorModel", obj().set<ObjectNode>("detectorModelConfiguration", detectorConfig(p[1], v))
                    .set("detectorModelDefinition", v.body["detectorModelDefinition"]))
            }
            at("GET", "detector-models", "*", "versions") -> obj().set("detectorModelVersionSummaries",
                array(detectors(p[1]).reversed().map { detectorConfig(p[1], it).apply { remove(listOf("detectorModelDescription", "key")) } }))
            at("DELETE", "detector-models", "*") -> obj().also { detectors(p[1]); detectorModels.remove(p[1]) }
            at("POST", "analysis", "detector-models") -> analyse(body())
            at("GET", "analysis", "detector-models", "*", "results") ->
                obj().set("analysisResults", analyses[p[2]] ?: throw notFound("No analysis with id ${p[2]}"))
            at("POST", "inputs") -> createInput(body())
            at("PUT", "inputs", "*") -> updateInput(p[1], body())
            at("DELETE", "inputs", "*") -> obj().also { inputs.remove(p[1]) ?: throw notFound("Input ${p[1]} does not exist") }
            at("POST", "input-routings") -> listInputRoutings(body())
            at("PUT", "logging") -> obj().also { val b = body(); need(b, "loggingOptions.roleArn", "loggingOptions.level"); logging = b["loggingOptions"] }
            else -> throw notFound("No route for $method /${p.joinToString("/")}")
        }
    }

    private fun obj() = json.createObjectNode()

    private fun array(items: List<JsonNode>) = json.createArrayNode().addAll(items)

    /** A new object with those of [keys] that [from] holds (nulls left out). */
    private fun pick(from: JsonNode, vararg keys: String) =
        obj().also { o -> keys.forEach { k -> from[k]?.takeUnless { it.isNull }?.let { o.set<JsonNode>(k, it) } } }

    /** Throws InvalidRequestException unless each dotted path names a member that is present and not null. */
    private fun need(body: JsonNode, vararg paths: String) {
        for (path in paths) {
            val node = path.split('.').fold(body) { n, k -> n.path(k) }
            if (node.isMissingNode || node.isNull) throw invalid("Missing required member $path")
        }
    }

    private fun alarms(name: String) = alarmModels[name] ?: throw notFound("Alarm model $name does not exist")

    private fun detectors(name: String) = detectorModels[name] ?: throw notFound("Detector model $name does not exist")

    /** Adds the next version, ACTIVE; the earlier ones become INACTIVE and the first creation time stays. */
    private fun addVersion(models: MutableMap<String, MutableList<Version>>, name: String, body: ObjectNode): Version {
        val list = models.getOrPut(name) { mutableListOf() }
        list.forEach { it.status = "INACTIVE" }
        val t = now()
        return Version(list.size + 1, "ACTIVE", list.firstOrNull()?.created ?: t, t, body).also { list += it }
    }

    private fun alarmHead(name: String, v: Version) = obj()
        .put("alarmModelArn", ARN + "alarmModel/" + name)
        .put("alarmModelVersion", v.number.toString())
        .put("creationTime", v.created)
        .put("lastUpdateTime", v.updated)
        .put("status", v.status)

    private fun createAlarmModel(b: ObjectNode): JsonNode {
        need(b, "alarmModelName", "roleArn", "alarmRule")
        val name = b["alarmModelName"].asText()
        if (name in alarmModels) throw Fail(409, "ResourceAlreadyExistsException", "Alarm model $name already exists")
        return alarmHead(name, addVersion(alarmModels, name, pick(b, *ALARM_MEMBERS)))
    }

    private fun updateAlarmModel(name: String, b: ObjectNode): JsonNode {
        need(b, "roleArn", "alarmRule")
        val key = pick(alarms(name).last().body, "key")
        return alarmHead(name, addVersion(alarmModels, name, pick(b, *ALARM_MEMBERS).put("alarmModelName", name).setAll(key)))
    }

    private fun describeAlarmModel(name: String): JsonNode {
        val v = alarms(name).last()
        return alarmHead(name, v).put("statusMessage", "Version ${v.number} is ${v.status}").setAll(v.body)
    }

    private fun detectorConfig(name: String, v: Version) =
        pick(v.body, "detectorModelName", "detectorModelDescription", "evaluationMethod", "key", "roleArn")
            .put("detectorModelArn", ARN + "detectorModel/" + name)
            .put("detectorModelVersion", v.number.toString())
            .put("creationTime", v.created)
            .put("lastUpdateTime", v.updated)
            .put("status", v.status)

    private fun updateDetectorModel(name: String, b: ObjectNode): JsonNode {
        need(b, "detectorModelDefinition", "roleArn")
        val previous = detectors(name).last()
        val body = pick(b, "detectorModelDefinition", "detectorModelDescription", "roleArn", "evaluationMethod")
            .put("detectorModelName", name)
            .setAll<ObjectNode>(pick(previous.body, "key"))
        return obj().set("detectorModelConfiguration", detectorConfig(name, addVersion(detectorModels, name, body)))
    }

    /** Checks that the initial state and every transition's nextState name a state of the definition. */
    private fun analyse(b: ObjectNode): JsonNode {
        // Here the analysis finishes inside the start call and checks only state names. The real
        // service runs it in the background with a status to poll, and it also checks expression
        // syntax, data types and referenced resources.
        need(b, "detectorModelDefinition")
        val definition = b["detectorModelDefinition"]
        val states = definition.path("states")
        val names = states.mapNotNull { it["stateName"]?.asText() }.toSet()
        val results = json.createArrayNode()
        fun result(level: String, message: String, path: String?) = results.addObject()
            .put("type", "states").put("level", level).put("message", message)
            .also { r -> r.putArray("locations").also { if (path != null) it.addObject().put("path", path) } }
        val initial = definition.path("initialStateName").asText()
        if (initial !in names) result("ERROR", "initialStateName names the state \"$initial\", which is not defined", "initialStateName")
        states.forEachIndexed { i, state ->
            state.path("onInput").path("transitionEvents").forEachIndexed { j, t ->
                val next = t.path("nextState").asText()
                if (next !in names) {
                    result("ERROR", "nextState names the state \"$next\", which is not defined", "states[$i].onInput.transitionEvents[$j].nextState")
                }
            }
        }
        if (results.isEmpty) result("INFO", "Every state that the definition names is defined", null)
        val id = UUID.randomUUID().toString()
        analyses[id] = results
        return obj().put("analysisId", id)
    }

    /** The input's configuration: its stored record without the definition. */
    private fun inputReply(name: String): JsonNode =
        obj().set("inputConfiguration", inputs.getValue(name).deepCopy().apply { remove("inputDefinition") })

    private fun createInput(b: ObjectNode): JsonNode {
        need(b, "inputName", "inputDefinition")
        val name = b["inputName"].asText()
        if (name in inputs) throw Fail(409, "ResourceAlreadyExistsException", "Input $name already exists")
        val t = now()
        inputs[name] = pick(b, "inputName", "inputDescription", "inputDefinition")
            .put("inputArn", ARN + "input/" + name).put("creationTime", t).put("lastUpdateTime", t).put("status", "ACTIVE")
        return inputReply(name)
    }

    private fun updateInput(name: String, b: ObjectNode): JsonNode {
        need(b, "inputDefinition")
        val input = inputs[name] ?: throw notFound("Input $name does not exist")
        input.remove("inputDescription")
        input.setAll<ObjectNode>(pick(b, "inputDescription", "inputDefinition")).put("lastUpdateTime", now())
        return inputReply(name)
    }

    /** The models whose newest version mentions the input in any string value. */
    private fun listInputRoutings(b: ObjectNode): JsonNode {
        need(b, "inputIdentifier")
        val id = b["inputIdentifier"]
        val needle = id.path("iotEventsInputIdentifier").path("inputName").textValue()?.let { "\$input.$it." }
            ?: id.path("iotSiteWiseInputIdentifier").path("iotSiteWiseAssetModelPropertyIdentifier").path("propertyId").textValue()
            ?: throw invalid("inputIdentifier names no input")
        fun mentions(n: JsonNode): Boolean = if (n.isTextual) needle in n.textValue() else n.any(::mentions)
        fun routed(models: Map<String, List<Version>>, kind: String) = models.filterValues { mentions(it.last().body) }
            .keys.map { obj().put("name", it).put("arn", ARN + kind + "/" + it) }
        return obj().set("routedResources", array(routed(detectorModels, "detectorModel") + routed(alarmModels, "alarmModel")))
    }
}

/** Arguments: the port (default 0, any free port) and the detector models file. */
fun main(args: Array<String>) {
    val standIn = IotEventsStandIn(
        args.getOrNull(0)?.toInt() ?: 0,
        Path.of(args.getOrNull(1) ?: "stubs/iotevents/detector-models.json"),
    )
    println("IoT Events stand-in listening on http://127.0.0.1:${standIn.port}")
}
