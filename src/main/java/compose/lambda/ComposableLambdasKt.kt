package compose.lambda

import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import runtime.Composer
import runtime.RecomposeScope

/**
 * Shifts [value] left by `amount % 10 * 3 + 1` bits.
 */
fun shiftLeftScaled(value: Int, amount: Int) = value shl amount % 10 * 3 + 1

/**
 * Returns the [ComposableLambdaImpl] remembered in a group keyed by [key], creating and
 * remembering a new one on first use, and updates it with [block].
 */
public fun rememberComposableLambda(
    composer: Composer,
    key: Int,
    tracked: Boolean,
    block: Any,
): ComposableLambdaApi {
  // Must stay paired with endReplaceableGroup so later groups keep their positions.
  composer.startReplaceableGroup(key)
  val remembered = composer.rememberedValue()
  val lambda: ComposableLambdaImpl
  // Composer.Empty means nothing is remembered here yet, so this is the first pass through this
  // group.
  if (remembered === Composer.Empty) {
    lambda = ComposableLambdaImpl(key, tracked)
    composer.updateRememberedValue(lambda)
  } else {
    lambda = remembered as ComposableLambdaImpl
  }
  // Runs on both new and reused instances, on every call.
  lambda.g(block)
  composer.endReplaceableGroup()
  return lambda
}


/**
 * Creates a fresh instance on every call and remembers nothing in the composer.
 */
public fun composableLambda(
    key: Int,
    tracked: Boolean,
    block: Any,
): ComposableLambdaApi =
    ComposableLambdaImpl(key, tracked)
        .also { it.g(block) }

/**
 * amount 2 gives a shift of 2*3+1 = 7, so 1 becomes 128.
 */
fun shiftLeftByTwo(value: Int) = shiftLeftScaled(value, 2)
/**
 * amount 1 gives a shift of 4, so 1 becomes 16.
 */
fun shiftLeftByOne(value: Int) = shiftLeftScaled(value, 1)

/**
 * True if [scope] is null, or if both scopes are [RecomposeScopeImpl] and [scope] is not
 * flagged by s(), equals [other], or has the same j() value as [other].
 */
fun canReuseScope(scope: RecomposeScope?, other: RecomposeScope) =
    scope == null || (
        scope is RecomposeScopeImpl && other is RecomposeScopeImpl &&
            (!scope.s() || scope == other || scope.j() == other.j())
        )
