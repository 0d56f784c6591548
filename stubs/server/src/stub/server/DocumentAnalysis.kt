/*
 * Part of the API server stand-in (see ApiStandIn.kt): a plain stand-in for document analysis. It
 * reads no text. A picture of one flat colour shows no document; otherwise a mostly light picture
 * shows a document's front and a mostly dark one its back. The conclusion compares the sides found
 * with the document's side composition.
 */
package stub.server

import java.awt.image.BufferedImage

enum class Side { FRONT, BACK }

const val MIN_PICTURE_SIDE = 100
private const val FLAT_SPREAD = 24
private const val MID_GREY = 128
private const val SAMPLES = 32

fun sideShown(picture: BufferedImage): Side? {
    val luminance = (0 until SAMPLES).flatMap { y ->
        (0 until SAMPLES).map { x ->
            val rgb = picture.getRGB(x * picture.width / SAMPLES, y * picture.height / SAMPLES)
            (299 * (rgb shr 16 and 0xFF) + 587 * (rgb shr 8 and 0xFF) + 114 * (rgb and 0xFF)) / 1000
        }
    }
    if (luminance.max() - luminance.min() < FLAT_SPREAD) return null
    return if (luminance.average() >= MID_GREY) Side.FRONT else Side.BACK
}

fun conclusion(composition: String, sides: Set<Side>): String = when {
    sides.isEmpty() -> "unknown-sides"
    composition == "single" || sides.size == 2 -> "ok"
    Side.FRONT in sides -> "back-side-missing"
    else -> "front-side-missing"
}
