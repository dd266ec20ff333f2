// Stand-in for a support-library type that is not served here (compile only).
package m2;

public class l_2
{
}
