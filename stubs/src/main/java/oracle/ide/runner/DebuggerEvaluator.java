// Stand-in for the host IDE's debugger evaluator: what evaluates expressions in the stopped debuggee.
package oracle.ide.runner;

public interface DebuggerEvaluator
{
}
