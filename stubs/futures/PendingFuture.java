// Stand-in for a support-library type that is not served here (compile only).
package futures;

public class PendingFuture
{
}
