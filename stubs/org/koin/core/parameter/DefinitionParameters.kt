// Stand-in for Koin 2.0's DefinitionParameters (see org.koin.core.Koin).
package org.koin.core.parameter

class DefinitionParameters(vararg val values: Any?)
