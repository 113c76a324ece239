// Stand-in for Brigadier's LiteralArgumentBuilder: a literal with its command and its children.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.ArrayList;
import java.util.List;

public class LiteralArgumentBuilder<S> {
    private final String literal;
    private final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    private Command<S> command;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public Command<S> getCommand() {
        return command;
    }

    /**
     * child has no counterpart in Brigadier's builder; here it returns the first child with that
     * literal, or null.
     */
    public LiteralArgumentBuilder<S> child(String literal) {
        return children.stream().filter(c -> c.literal.equals(literal)).findFirst().orElse(null);
    }
}
