/* Stand-in for the billing SDK's native library. */
int megjb;
