/* Stands in for the JPush core SDK (cn.jiguang.api.JCoreInterface), which needs its vendor's
 * servers: it keeps nothing. */
package cn.jiguang.api;

public class JCoreInterface {
    public static void setDebugMode(boolean debug) {
    }
}
