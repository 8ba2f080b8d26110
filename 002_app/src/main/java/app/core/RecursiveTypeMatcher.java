/*
 * Decides an override-compatibility check between two descriptors, for the case where the
 * supertype is a ValidationTarget without type parameters. The check continues only if the basic
 * check passes and every parameter, return and receiver type of the supertype either has no type
 * arguments or unwraps to a raw type. In that case the subtype is substituted with raw types,
 * stripped of its own type parameters and checked again with OverrideChecker.DEFAULT. A mapped
 * result of 1 returns 1, a zero result throws, and every other outcome returns 3.
 */
package app.core;

import java.util.List;

public final class RecursiveTypeMatcher implements TypeMatchCondition {
    @Override
    public final int match(ScopeFunction subtype, ScopeFunction supertype,
                 ClassDescriptor skipSuggestingNothing) {
        subtype.getClass();
        supertype.getClass();
        if (supertype instanceof ValidationTarget) {
            CallableImpl target = (ValidationTarget) supertype;

            if (target.getTypeParameters().isEmpty()) {
                MatchInfo result = OverrideChecker.checkBasicMatch(subtype, supertype);
                // A null basic result counts as 0, so only a basic result of 0 continues.
                if ((result != null ? result.getResult() : 0) == 0) {
                    List parameters = target.getParameters();
                    parameters.getClass();
                    SequenceSource parameterSource = new SequenceSource(parameters, (byte) 1);
                    ParameterTypeMapper mapper = ParameterTypeMapper.INSTANCE;
                    MappedSequence parameterTypes = new MappedSequence(parameterSource, mapper);
                    AbstractTypeBase returnType = target.returnType;
                    returnType.getClass();
                    // Parameter types, then the return type, then the receiver type if present,
                    // are walked lazily as one flattened sequence.
                    FlatteningSequence types = Sequences.flatten(SequenceUtils.sequenceOf(
                            new LazySequence[]{parameterTypes, new SequenceSource(returnType, (byte) 5)}));
                    ReceiverParameter receiver = target.receiver;
                    List receiverTypes = AppHelpers.listOfNullable(receiver != null ? receiver.getType() : null);
                    FlatteningSequence allTypes = Sequences.flatten(SequenceUtils.sequenceOf(
                            new LazySequence[]{types, new SequenceSource(receiverTypes, (byte) 1)}));
                    FlatteningIterator iterator = new FlatteningIterator(allTypes);

                    AbstractTypeBase member;
                    // Running out of types goes on to the raw recheck, while the first type that
                    // has arguments and is not raw ends the loop and returns 3.
                    do {
                        if (!iterator.hasNext()) {

                            RawTypeSubstitution substitution = new RawTypeSubstitution();
                            ScopeFunction baseline = (ScopeFunction) subtype.substitute(new TypeSubstitutor(substitution));
                            // A failed substitution returns 3.
                            if (baseline == null) return 3;

                            if (baseline instanceof FunctionDescriptor) {
                                FunctionDescriptor function = (FunctionDescriptor) baseline;
                                // The substituted function's own type parameters are removed
                                // before the recheck.
                                if (!function.getTypeParameters().isEmpty()) {
                                    baseline = function.newCopyBuilder()
                                            .withoutTypeParameters()
                                            .build();
                                    baseline.getClass();
                                }
                            }

                            int match = OverrideChecker.DEFAULT.checkOverride(baseline, supertype, false).getResult();
                            // A zero result raises a NullPointerException through throw null.
                            if (match == 0) {
                                throw null;
                            }

                            // The result is mapped through a switch table, and only table entry 1
                            // gives 1.
                            switch (MatchResultMappings.switchMap[MessageFormatter.toIndex(match)]) {
                                case 1:
                                    return 1;
                                default:
                                    return 3;
                            }
                        }

                        member = (AbstractTypeBase) iterator.next();
                    } while (member.getArguments().isEmpty() || member.unwrap() instanceof RawTypeMarker);
                }
            }
        }

        return 3;
    }

    @Override
    public final int contractType() {
        return 2;
    }
}
