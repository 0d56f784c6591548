/*
 * Stand-in for the verification API server that AppService and JwtService call, which cannot be
 * had here: a small working replacement on the JDK's com.sun.net.httpserver, with Gson for JSON.
 * It answers from its own data files (settings.properties names the folder: flows, countries and
 * translations) and from what it is sent, keeping tokens, files, verifications and events in memory.
 * It signs in only the API key of its settings. Run it alone with
 *   mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stub.server.ApiStandInKt
 */
package stub.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Properties
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

class ApiStandIn(private val settings: Settings) {

    class Settings(val port: Int, val apiKey: String, val dataDir: File, val rightToLeft: List<String>) {
        companion object {
            fun load(file: File = File("stubs/server/settings.properties")): Settings {
                val properties = Properties().apply { file.reader().use { load(it) } }
                return Settings(
                    properties.getProperty("port").toInt(),
                    properties.getProperty("apiKey"),
                    File(properties.getProperty("dataDir")),
                    properties.getProperty("rightToLeft").split(',').map { it.trim() }.filter { it.isNotEmpty() }
                )
            }
        }
    }

    /**
     * A recorded verification: the token that sent it and what it sent.
     */
    class Verification(val id: String, val token: String, val request: JsonObject)

    private class Reply(val status: Int, val body: Any)

    private val gson = Gson()
    private val tokens = ConcurrentHashMap.newKeySet<String>()
    val files = ConcurrentHashMap<String, ByteArray>()
    val verifications = CopyOnWriteArrayList<Verification>()
    val events = CopyOnWriteArrayList<JsonObject>()
    private var server: HttpServer? = null

    val url: String
        get() = "http://${server!!.address.hostString}:${server!!.address.port}/"

    /**
     * Listens on the loopback address; port 0 takes a free one. A stopped stand-in may start again
     * and keeps what it holds.
     */
    fun start(port: Int = settings.port): ApiStandIn {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/sdk/v2/token") { respond(it) { token(it) } }
            createContext("/sdk/v2/configuration") { respond(it, signedIn = true) { configuration(it) } }
            createContext("/sdk/v2/locales") { respond(it, signedIn = true) { locales(it) } }
            createContext("/sdk/v2/translations") { respond(it, signedIn = true) { translations(it) } }
            createContext("/sdk/v2/document") { respond(it, signedIn = true) { document(it) } }
            createContext("/sdk/v2/selfie") { respond(it, signedIn = true) { store(it, "selfie") } }
            createContext("/sdk/v2/upload") { respond(it, signedIn = true) { store(it, "file") } }
            createContext("/sdk/v2/verify") { respond(it, signedIn = true) { verify(it) } }
            createContext("/sdk/v2/event") { respond(it, signedIn = true) { event(it) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    private fun respond(exchange: HttpExchange, signedIn: Boolean = false, handler: (HttpExchange) -> Reply) {
        val reply = if (signedIn && bearer(exchange) !in tokens) error(401, "a token that this server issued is needed") else handler(exchange)
        val bytes = gson.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun bearer(exchange: HttpExchange) = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")

    private fun error(status: Int, message: String) = Reply(status, mapOf("error" to message))

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun json(exchange: HttpExchange): JsonObject = JsonParser.parseString(String(exchange.requestBody.readBytes())).asJsonObject

    private fun dataFile(path: String): JsonObject? =
        File(settings.dataDir, path).takeIf { it.isFile }?.let { JsonParser.parseString(it.readText()).asJsonObject }

    private fun countries(): JsonArray = JsonParser.parseString(File(settings.dataDir, "countries.json").readText()).asJsonArray

    private fun token(exchange: HttpExchange): Reply {
        if (json(exchange).get("apiKey")?.asString != settings.apiKey) return error(401, "unknown API key")
        val token = UUID.randomUUID().toString()
        tokens += token
        return Reply(200, mapOf("token" to token))
    }

    private fun configuration(exchange: HttpExchange): Reply {
        val name = query(exchange)["name"] ?: DEFAULT_NAME
        val flow = name.takeIf { NAME_PATTERN.matches(it) }?.let { dataFile("flows/$it.json") } ?: return error(404, "no flow $name")
        flow.addProperty("name", name)
        return Reply(200, flow)
    }

    private fun locales(exchange: HttpExchange): Reply {
        val locales = File(settings.dataDir, "translations").listFiles().orEmpty()
            .flatMap { it.listFiles().orEmpty().toList() }.map { it.nameWithoutExtension }.distinct().sorted()
        val body = mutableMapOf<String, Any>("locales" to locales)
        if (query(exchange)["right-to-left"] == "true") body["rightToLeft"] = settings.rightToLeft.filter { it in locales }
        return Reply(200, body)
    }

    /**
     * The locale's texts, and the countries that have a name in that locale, with their document
     * types and side compositions.
     */
    private fun translations(exchange: HttpExchange): Reply {
        val parameters = query(exchange)
        val dictionary = parameters["dictionary"] ?: DEFAULT_NAME
        val locale = parameters["locale"].orEmpty()
        val file = listOf(dictionary, locale).takeIf { names -> names.all { NAME_PATTERN.matches(it) } }
            ?.let { dataFile("translations/$dictionary/$locale.json") } ?: return error(404, "no translations $dictionary/$locale")
        val names = file.getAsJsonObject("countries")
        val countries = JsonArray()
        countries().map { it.asJsonObject }.filter { names.has(it.get("country").asString) }.forEach {
            it.add("name", names.get(it.get("country").asString))
            countries.add(it)
        }
        return Reply(200, mapOf("translations" to file.getAsJsonObject("texts"), "countries" to countries))
    }

    /**
     * Each part's file name names the document as "<country>.<type>.jpg". Both parts are stored and
     * get file ids; a part that is no picture of at least MIN_PICTURE_SIDE pixels, or a document
     * this server does not know, is refused with 400.
     */
    private fun document(exchange: HttpExchange): Reply {
        val parts = parseMultipart(exchange.requestHeaders.getFirst("Content-Type"), exchange.requestBody.readBytes())
            .filter { it.name == "front" || it.name == "back" }
        val (country, type) = parts.firstOrNull()?.filename.orEmpty().split('.').let { it.getOrNull(0) to it.getOrNull(1) }
        val compositions = countries().map { it.asJsonObject }.firstOrNull { it.get("country").asString == country }
            ?.getAsJsonObject("sideCompositions")?.getAsJsonArray(type) ?: return error(400, "unknown document $country $type")
        val pictures = parts.map { ImageIO.read(ByteArrayInputStream(it.body)) }
        if (pictures.any { it == null || minOf(it.width, it.height) < MIN_PICTURE_SIDE }) return error(400, "not a document picture")
        val composition = compositions.first().asString
        val fileIds = parts.associate { it.name to UUID.randomUUID().toString().also { id -> files[id] = it.body } }
        return Reply(
            200, mapOf(
                "fileIds" to fileIds,
                "conclusion" to conclusion(composition, pictures.mapNotNull { sideShown(it!!) }.toSet()),
                "sideComposition" to composition,
                "issuingCountry" to country,
                "documentType" to type,
                "extractedData" to emptyList<Any>()
            )
        )
    }

    private fun store(exchange: HttpExchange, partName: String): Reply {
        val part = parseMultipart(exchange.requestHeaders.getFirst("Content-Type"), exchange.requestBody.readBytes())
            .firstOrNull { it.name == partName && it.body.isNotEmpty() } ?: return error(400, "no $partName")
        val id = UUID.randomUUID().toString()
        files[id] = part.body
        return Reply(200, mapOf("fileId" to id))
    }

    private fun verify(exchange: HttpExchange): Reply {
        val verification = Verification(UUID.randomUUID().toString(), bearer(exchange)!!, json(exchange))
        verifications += verification
        return Reply(200, mapOf("applicationId" to verification.id))
    }

    /**
     * An event for an external id that another sign-in has verified already is answered 409.
     */
    private fun event(exchange: HttpExchange): Reply {
        val event = json(exchange)
        events += event
        val externalId = event.get("externalId")?.takeUnless { it.isJsonNull }?.asString
        val token = bearer(exchange)
        return if (externalId != null && verifications.any { it.request.get("externalId")?.takeUnless { id -> id.isJsonNull }?.asString == externalId && it.token != token }) {
            error(409, "application-already-exists")
        } else {
            Reply(200, mapOf("data" to emptyMap<String, Any>()))
        }
    }

    companion object {
        private const val DEFAULT_NAME = "default"
        private val NAME_PATTERN = Regex("[A-Za-z0-9_-]+")
    }
}

fun main() {
    val standIn = ApiStandIn(ApiStandIn.Settings.load()).start()
    println("API server stand-in at ${standIn.url}")
}
