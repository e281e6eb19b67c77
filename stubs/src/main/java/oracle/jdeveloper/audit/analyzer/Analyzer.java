// Stand-in for the host IDE: Analyzer, with the members the project calls.
package oracle.jdeveloper.audit.analyzer;

public class Analyzer
{
}
