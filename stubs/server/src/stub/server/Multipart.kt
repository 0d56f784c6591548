/*
 * Part of the API server stand-in (see ApiStandIn.kt): reads a multipart/form-data request body.
 */
package stub.server

class Part(val name: String, val filename: String?, val body: ByteArray)

private val NAME = Regex(";\\s*name=\"([^\"]*)\"")
private val FILENAME = Regex(";\\s*filename=\"([^\"]*)\"")

fun parseMultipart(contentType: String, body: ByteArray): List<Part> {
    val delimiter = "--${contentType.substringAfter("boundary=").trim('"')}".toByteArray()
    val parts = mutableListOf<Part>()
    var start = indexOf(body, delimiter, 0)
    while (start >= 0) {
        val next = indexOf(body, delimiter, start + delimiter.size)
        if (next < 0) break
        val chunk = body.copyOfRange(start + delimiter.size + CRLF.size, next - CRLF.size)
        val headerEnd = indexOf(chunk, HEADER_END, 0)
        val disposition = String(chunk, 0, headerEnd).lines().first { it.startsWith("Content-Disposition", ignoreCase = true) }
        parts += Part(
            NAME.find(disposition)!!.groupValues[1],
            FILENAME.find(disposition)?.groupValues?.get(1),
            chunk.copyOfRange(headerEnd + HEADER_END.size, chunk.size)
        )
        start = next
    }
    return parts
}

private val CRLF = "\r\n".toByteArray()
private val HEADER_END = "\r\n\r\n".toByteArray()

private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int =
    (from..data.size - pattern.size).firstOrNull { i -> pattern.indices.all { data[i + it] == pattern[it] } } ?: -1
