/*
 * Runs a code block and turns any Exception into a SEVERE log record plus a null result, so
 * exceptions never reach the caller; Errors still propagate.
 */
package im.oen.boot.common.utils;

import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 安全执行工具类: 异常记录日志后吞掉
 */
public class Runner {

    static Logger logger = Logger.getLogger(Runner.class.getName());

    /** 无返回值、可抛出受检异常的代码块 */
    @FunctionalInterface
    public interface Action {
        void run() throws Exception;
    }

    /**
     * 执行无返回值的代码块
     * @param action 代码块
     */
    public static void safeRun(final Action action) {
        // Wraps the Action as a Callable that returns null, so both overloads share one
        // catch-and-log path.
        safeRun(() -> {
            action.run();
            return null;
        });
    }

    /**
     * 执行有返回值的代码块
     * @param callable 代码块
     * @return 代码块的返回值, 出错时为 null
     */
    public static <T> T safeRun(final Callable<T> callable) {
        try {
            return callable.call();
        } catch (final Exception e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
        }
        return null;
    }
}
