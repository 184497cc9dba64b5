/* Stands in for the JPush core SDK's settings (cn.jiguang.internal.JConstants), which needs its
 * vendor's servers: the log switch is kept but nothing reads it. */
package cn.jiguang.internal;

public class JConstants {
    public static boolean CMD_TO_PRINT_ALL_LOG;
}
