/*
 * Converts a three-component color from one color space to another. The public constructor picks
 * the two connector spaces from the given ones and precomputes an optional per-component scale
 * through computeMatrix. transform then passes the input through sourceConnector.i, multiplies
 * each component by that scale when present, and returns destinationConnector.a of the result.
 * RgbConnector replaces that path with per-channel function passes around a d_2.m step using an
 * array precomputed in computeTransform. IdentityConnector returns its input untouched.
 */
package colorspace

import androidx.compose.ui.graphics.colorspace.Rgb
import colorspace.a_2
import colorspace.b_2
import colorspace.c_2
import colorspace.d_2
import colorspace.f_2
import colorspace.i_2

/**
 * A connector transforms colors from a color space to another.
 *
 */
open class Connector private constructor(
    private val source: c_2,
    private val destination: c_2,
    protected val sourceConnector: c_2,
    protected val destinationConnector: c_2,
    val renderIntent: Int,
    private val matrix: FloatArray?
) {
    /**
     * One test, b_2.e on f() against b_2.a.b(), decides both the connector spaces here and
     * srcIsRgb and dstIsRgb in computeMatrix. The renderIntent is stored exactly as given.
     */
    constructor(
        source: c_2,
        destination: c_2,
        renderIntent: Int
    ) : this(
        source, destination,
        // Spaces with the RGB model are connected through their D50-adapted form
        if (b_2.e(source.f(), b_2.a.b()))
            (d_2.d(
                source,
                f_2.a.b(),
                null, 2, null
            )) else
            source,
        if (b_2.e(destination.f(), b_2.a.b()))
            (d_2.d(
                destination,
                f_2.a.b(),
                null, 2, null
            ))
        else
            destination,
        renderIntent,
        computeMatrix(source, destination, renderIntent)
    )

    companion object {
        /**
         * Returns the diagonal white point ratio when the intent is absolute and exactly one
         * of the two spaces has the RGB model, null otherwise.
         */
        private fun computeMatrix(
            source: c_2,
            destination: c_2,
            renderIntent: Int
        ): FloatArray? {
            // Any intent other than i_2.a.a() gets no scale, so transform then only chains the two
            // connectors.
            if (!i_2.e(renderIntent, i_2.a.a())) {
                return null
            }

            val srcIsRgb: Boolean = b_2.e(
                source.f(),
                b_2.a.b()
            )
            val dstIsRgb: Boolean = b_2.e(
                destination.f(),
                b_2.a.b()
            )

            // Two RGB spaces, or two non-RGB spaces, need no scale. In the mixed case the single
            // RGB space's white point goes on its own side and f_2.a.c() on the other, and each
            // component is the source value divided by the destination value.
            return if (srcIsRgb && dstIsRgb) {
                null
            } else if (srcIsRgb || dstIsRgb) {
                // The cast runs only in the mixed case, on the side whose model test passed.
                val space = if (srcIsRgb) source as Rgb else destination as Rgb
                val srcWhitePoint = if (srcIsRgb) (space).r().c() else
                    f_2.a.c()
                val dstWhitePoint = if (dstIsRgb) (space).r().c() else
                    f_2.a.c()
                floatArrayOf(
                    (srcWhitePoint[0] / dstWhitePoint[0]),
                    (srcWhitePoint[1] / dstWhitePoint[1]),
                    (srcWhitePoint[2] / dstWhitePoint[2])
                )

            } else {
                null
            }
        }

        // The intent i_2.a.c() goes through the public constructor. Since source and destination
        // are the same object, both model tests agree and computeMatrix returns null.
        fun createIdentityConnector(source: c_2): Connector {
            return IdentityConnector(
                source,
                i_2.a.c()
            )
        }
    }

    /**
     * Transforms the specified color from the source space to the destination space.
     *
     * @param v A three-element vector.
     *
     * @return The transformed color.
     */
    open fun transform(v: FloatArray): FloatArray {
        // Without a matrix, the value goes straight from sourceConnector.i into
        // destinationConnector.a.
        val xyz = sourceConnector.i(v)
        matrix?.let {
            xyz[0] *= matrix[0]
            xyz[1] *= matrix[1]
            xyz[2] *= matrix[2]
        }
        return destinationConnector.a(xyz)
    }

    /**
     * Passes the Rgb spaces themselves as connector spaces and no scale. The base transform path
     * goes unused because transform is overridden.
     */
    private class RgbConnector(
        private val sourceRgb: Rgb,
        private val destinationRgb: Rgb,
        renderIntent: Int
    ) : Connector(sourceRgb, destinationRgb, sourceRgb, destinationRgb, renderIntent, null) {

        private val adaptedMatrix: FloatArray

        init {
            // Computed after the base constructor has run, from the same renderIntent.
            adaptedMatrix = computeTransform(sourceRgb, destinationRgb, renderIntent)
        }

        /**
         * Works on the caller's array: each slot of v is overwritten by the sourceRgb.l() and
         * destinationRgb.o() passes, and the same array is returned.
         */
        override fun transform(v: FloatArray): FloatArray {
            v[0] = sourceRgb.l().invoke(v[0].toDouble()).toFloat()
            v[1] = sourceRgb.l().invoke(v[1].toDouble()).toFloat()
            v[2] = sourceRgb.l().invoke(v[2].toDouble()).toFloat()

            d_2.m(adaptedMatrix, v)

            v[0] = destinationRgb.o().invoke(v[0].toDouble()).toFloat()
            v[1] = destinationRgb.o().invoke(v[1].toDouble()).toFloat()
            v[2] = destinationRgb.o().invoke(v[2].toDouble()).toFloat()

            return v
        }

        /**
         * Computes the matrix that connects the source color space to the destination color
         * space, using the specified rendering intent. This matrix is meant to connect
         * linear RGB spaces only.
         *
         */
        private fun computeTransform(
            source: Rgb,
            destination: Rgb,
            renderIntent: Int
        ): FloatArray {
            // When d_2.f holds for the two r() values, the result comes straight from
            // destination.n() and source.q(), with no white point or intent handling.
            if (d_2.f(
                    source.r(),
                    destination.r()
                )
            ) {
                return d_2.k(destination.n(), source.q())
            }

            var sourceTransform = source.q()
            var sourceXyzD50 = destination.n()

            val srcWhitePoint = source.r().c()
            val dstWhitePoint = destination.r().c()

            // Each side whose r() fails the d_2.f test against f_2.a.b() gets its own replacement.
            // The source side updates sourceTransform, and the destination side replaces
            // sourceXyzD50 with d_2.j of a combined result. copyOf gives d_2.e a fresh array
            // instead of the one f_2.a.c() returns.
            if (!d_2.f(
                    source.r(),
                    f_2.a.b()
                )
            ) {
                val srcWhite = a_2.b.a().b()
                val dstWhite = f_2.a.c().copyOf()

                val entry = d_2.e(srcWhite, srcWhitePoint, dstWhite)
                sourceTransform = d_2.k(entry, source.q())
            }

            if (!d_2.f(
                    destination.r(),
                    f_2.a.b()
                )
            ) {
                val srcWhite = a_2.b.a().b()
                val dstWhite = f_2.a.c().copyOf()
                sourceXyzD50 = d_2.j(
                    d_2.k(
                        d_2.e(
                            srcWhite,
                            dstWhitePoint,
                            dstWhite
                        ), destination.q()
                    )
                )
            }

            // Only the i_2.a.a() intent applies the white point ratio, built as in computeMatrix
            // from the white points read before the adjustments above. It is folded into
            // sourceTransform through d_2.l before the final d_2.k.
            if (i_2.e(renderIntent, i_2.a.a())) {
                val matrix = floatArrayOf(
                    (srcWhitePoint[0] / dstWhitePoint[0]),
                    (srcWhitePoint[1] / dstWhitePoint[1]),
                    (srcWhitePoint[2] / dstWhitePoint[2])
                )
                sourceTransform = d_2.l(matrix, sourceTransform)
            }

            return d_2.k(sourceXyzD50, sourceTransform)
        }
    }

    private class IdentityConnector(
        source: c_2,
        renderIntent: Int
    ) :
        Connector(source, source, renderIntent = renderIntent)
    {
        /**
         * Returns the same array, not a copy.
         */
        override fun transform(v: FloatArray): FloatArray {
            return v
        }
    }
}
