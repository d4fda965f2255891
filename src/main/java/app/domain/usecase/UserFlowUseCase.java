/*
 * Exposes the repository's user-profile flow as a use case: createFlow ignores its Unit parameter,
 * takes the flow from observeUser and returns it wrapped in a MappedFlow, while the dispatcher is
 * only handed to the FlowUseCase superclass.
 */
package app.domain.usecase;

import app.cosmetics.data.UserRepository;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

import app.model.UserProfile;

import usecase.FlowUseCase;

public final class UserFlowUseCase extends FlowUseCase<Unit, UserProfile> {
   public final UserRepository userRepository;
   public UserFlowUseCase(UserRepository userRepository, CoroutineDispatcher dispatcher) {
      super(dispatcher);
      this.userRepository = userRepository;
   }

   @Override
   public final Flow createFlow(Unit parameters) {
      Flow<UserProfile> userFlow = this.userRepository.observeUser();
      return new MappedFlow(userFlow);
   }
}
