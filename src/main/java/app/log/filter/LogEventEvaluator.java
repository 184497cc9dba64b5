/*
 * Declares an evaluator with a name, a context and a start/stop lifecycle that turns an event of
 * type E into a boolean and may throw EvaluationException.
 */
package app.log.filter;

import ch.qos.logback.core.boolex.EvaluationException;
import ch.qos.logback.core.spi.ContextAware;
import ch.qos.logback.core.spi.LifeCycle;

public interface LogEventEvaluator<E> extends ContextAware, LifeCycle {
    String getName();

    boolean evaluate(E event) throws NullPointerException, EvaluationException;
}
