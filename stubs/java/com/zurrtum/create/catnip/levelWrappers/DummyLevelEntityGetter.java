// Stand-in for Create's DummyLevelEntityGetter.
package com.zurrtum.create.catnip.levelWrappers;

public class DummyLevelEntityGetter {
}
