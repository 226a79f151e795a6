// Stand-in for the SDK runtime's execution context: the client makes one per call and passes it through.
package aws.smithy.kotlin.runtime.client

public class ExecutionContext
