// Stand-in for the host IDE: URLRefactoringHandler, with the members the project calls.
package oracle.jdeveloper.refactoring.model;

public class URLRefactoringHandler
{
}
