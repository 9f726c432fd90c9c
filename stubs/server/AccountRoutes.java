package server;

import java.util.Map;

/**
 * Part of the stand-in server (see StubServer): the named accounts. Login, register, password and
 * name change, user info and logout, each on the state of ShopState's users; passwords are kept as
 * the app sends them.
 */
final class AccountRoutes {

	static void add(Map<String, StubServer.Route> routes, final ShopState state) {
		routes.put("/passport/UserLogin", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				ShopState.User user = state.named(request.param("u"));
				if (user == null || !user.password.equals(request.param("p"))) {
					return Reply.refused("Wrong user name or password");
				}
				user.loggedIn = true;
				return Reply.ok().add("LoginStr", user.loginStr);
			}
		});
		routes.put("/passport/UserReg", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				String name = request.param("u");
				if (name.equals("") || request.param("p").equals("")) {
					return Reply.refused("Enter a user name and a password");
				}
				if (state.named(name) != null) {
					return Reply.refused("The name " + name + " is taken");
				}
				ShopState.User user = state.add(name, request.param("p"));
				user.loggedIn = true;
				return Reply.ok().add("LoginStr", user.loginStr);
			}
		});
		routes.put("/passport/UserPswEdit", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				if (!request.user.password.equals(request.param("OldPassWord"))) {
					return Reply.refused("The current password is wrong");
				}
				if (request.param("NewPassWord").equals("")) {
					return Reply.refused("Enter a new password");
				}
				request.user.password = request.param("NewPassWord");
				return Reply.status(true, "The password is changed");
			}
		});
		routes.put("/passport/UserNameEdit", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				String name = request.param("NewUserName");
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				if (!request.user.password.equals(request.param("PassWord"))) {
					return Reply.refused("The password is wrong");
				}
				if (name.equals("")) {
					return Reply.refused("Enter a user name");
				}
				if (state.named(name) != null) {
					return Reply.refused("The name " + name + " is taken");
				}
				request.user.name = name;
				return Reply.status(true, "Your user name is now " + name).add("LoginStr", request.user.loginStr);
			}
		});
		routes.put("/passport/UserInfo", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				return Reply.ok().add("UserID", request.user.id).add("UserName", request.user.name).add("LoggedIn", request.user.loggedIn ? 1 : 0);
			}
		});
		routes.put("/weshop/login/WsUserLogout", new StubServer.Route() {
			public Reply answer(StubServer.Request request) {
				if (request.user == null) {
					return StubServer.notRegistered();
				}
				if (!request.user.loggedIn) {
					return Reply.refused("You are not logged in");
				}
				request.user.loggedIn = false;
				return Reply.ok();
			}
		});
	}
}
