// Stand-in for Brigadier's CommandDispatcher: runs a command typed as literals separated by spaces.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    /**
     * Only matches literal words split on single spaces and passes an empty context; Brigadier
     * also parses arguments.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = root;
        int cursor = 0;
        for (String word : input.split(" ")) {
            node = node.child(word);
            if (node == null) break;
            cursor = Math.min(input.length(), cursor + word.length() + 1);
        }
        if (node == null || node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command at position " + cursor + ": " + input.substring(0, cursor) + "<--[HERE]");
        }
        return node.getCommand().run(new CommandContext<>());
    }
}
