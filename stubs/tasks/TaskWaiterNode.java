// Stand-in for a support-library type that is not served here (compile only).
package tasks;

public class TaskWaiterNode
{
}
