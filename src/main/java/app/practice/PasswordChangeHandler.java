/*
 * Handles two three-argument form submissions for the view model kept in the inherited field e,
 * chosen by kind: kind 0 submits a login, and any other kind validates and submits a password
 * change. Both paths return e6.l_2.a whatever happens, and neither does anything while the view
 * model reports busy.
 */
package app.practice;

public final class PasswordChangeHandler extends u6.h_2 implements t6.q_2 {
   public final int kind;

   public PasswordChangeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.kind = kind;
   }

   @Override
   public final Object e(Object var1, Object var2, Object var3) {
      switch (this.kind) {
         case 0 -> {
            String username = (String) var1;
            String password = (String) var2;
            boolean remember = (Boolean) var3;
            // The getClass calls throw on a null argument before any state changes.
            username.getClass();
            password.getClass();
            AssessmentViewModel viewModel = (AssessmentViewModel) this.e;
            viewModel.getClass();
            if (!viewModel.isBusy()) {
               // The pending login and pending agreements are cleared before login runs.
               viewModel.setPendingLogin(null);
               viewModel.getPendingAgreements().setValue(null);
               viewModel.login(username, password, remember, false, null);
            }

            return e6.l_2.a;
         }
         default -> {
            String currentPassword = (String) var1;
            String newPassword = (String) var2;
            String confirmPassword = (String) var3;
            currentPassword.getClass();
            newPassword.getClass();
            confirmPassword.getClass();
            AssessmentViewModel viewModel = (AssessmentViewModel) this.e;
            viewModel.getClass();
            // Acts only while the password setup is required and the model is idle.
            if (viewModel.getSetupRequired().getValue() && !viewModel.isBusy()) {
               // Validation runs in this order. If c7.l_2.J0 is true for any field, the
               // fill-in-all-fields message is shown. Otherwise a new password under 6 characters
               // gives the length message even when the confirmation matches, e.g. "abc12" (length
               // 5). Only after that is the confirmation compared.
               if (!c7.l_2.J0(currentPassword) && !c7.l_2.J0(newPassword) && !c7.l_2.J0(confirmPassword)) {
                  String error;
                  if (newPassword.length() < 6) {
                     error = "密码不能少于6位。";
                  } else {
                     error = null;
                  }

                  if (error != null) {
                     viewModel.showPasswordError(error);
                  } else if (!newPassword.equals(confirmPassword)) {
                     viewModel.showPasswordError("两次输入的新密码不一致。");
                  } else {
                     // The epoch is read before the in-progress flag is set, and it is passed to
                     // n0.u1_2 with the three passwords; that object is then handed to e7.b0_2.u.
                     long generation = viewModel.epoch;
                     viewModel.setPasswordChangeInProgress(true);
                     viewModel.showPasswordError(null);
                     e7.b0_2.u(androidx.lifecycle.o0_2.g(viewModel), null, null,
                             new n0.u1_2(viewModel, currentPassword, newPassword, confirmPassword, generation, null, 1), 3);
                  }
               } else {
                  viewModel.showPasswordError("请填写初始密码、新密码和再次输入新密码。");
               }
            }

            return e6.l_2.a;
         }
      }
   }
}
