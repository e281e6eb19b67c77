// Stand-in for the runtime's business components tester program: prints the arguments it was started with and exits.
package oracle.jbo.jbotester;

public class TesterMain
{
    public static void main(String[] args)
    {
        System.out.println("Business components tester: " + String.join(" ", args));
        System.exit(0);
    }
}
